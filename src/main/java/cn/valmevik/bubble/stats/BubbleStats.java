package cn.valmevik.bubble.stats;

import lordador.analytics.EventTracker;

/**
 * Counts an event of the older pages in analytics by its id.
 */
public class BubbleStats {

    public static void onEvent(String eventId) {
        EventTracker.onEvent(eventId);
    }
}
