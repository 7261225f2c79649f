package home.utils;

import lordador.analytics.EventTracker;

/**
 * Counts of the older preview pages: one event per download, labelled with where it came from and what
 * was downloaded (e.g. "首页美图").
 */
public class StatisticsUtils {

    private StatisticsUtils() {
    }

    public static void onEvent(String label) {
        EventTracker.onEvent("preview_download", "label", label);
    }
}
