package home.utils;

import lordador.analytics.EventTracker;

/**
 * Counts of the older home screens: downloads by where they came from, and the labels of what was
 * downloaded.
 */
public class HomeStatUtils {

    private HomeStatUtils() {
    }

    /** One download; from names the screen and kind, e.g. "首页美图". */
    public static void reportDownload(String from) {
        EventTracker.onEvent("home_download", "from", from);
    }

    /** The label of a downloaded picture; none is counted when it has no label. */
    public static void reportLabel(String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        EventTracker.onEvent("home_download_label", "label", label);
    }
}
