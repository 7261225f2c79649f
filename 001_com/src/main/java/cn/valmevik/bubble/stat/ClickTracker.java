package cn.valmevik.bubble.stat;

import lordador.analytics.EventTracker;

/**
 * Counts taps on the older pages' buttons in analytics, one event id a button.
 */
public class ClickTracker {

    public static void track(String eventId) {
        EventTracker.onEvent(eventId);
    }
}
