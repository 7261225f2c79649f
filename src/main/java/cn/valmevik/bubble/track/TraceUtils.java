package cn.valmevik.bubble.track;

import lordador.analytics.EventTracker;

/**
 * Counts an event of the older pages in analytics with one named value, e.g. the user who created
 * a card.
 */
public class TraceUtils {

    public static void trace(String eventId, String key, String value) {
        EventTracker.onEvent(eventId, key, value);
    }
}
