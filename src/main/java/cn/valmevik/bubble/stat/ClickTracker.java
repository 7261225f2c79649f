package cn.valmevik.bubble.stat;

import lordador.analytics.EventTracker;

/**
 * Counts taps on the older pages' buttons in analytics, one event id a button.
 */
public class ClickTracker {

    public static void track(String eventId) {
        EventTracker.onEvent(eventId);
    }

    /** A tap counted with one detail (e.g. the circle's name). */
    public static void track(String eventId, String key, String value) {
        EventTracker.onEvent(eventId, key, value);
    }
}
