package cn.valmevik.bubble.analytics;

import lordador.analytics.EventTracker;

/**
 * Counts an event of the older pages in analytics by its id.
 */
public class Analytics {

    public static void onEvent(String eventId) {
        EventTracker.onEvent(eventId);
    }
}
