// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The library's log (to logcat while debug is on).
package cn.nt.lib.analytics;

import android.util.Log;

public final class AnalyticsLog {
    private static final String TAG = "NTAnalytics";
    private static boolean debug;

    private AnalyticsLog() {
    }

    public static void setDebug(boolean debug) {
        AnalyticsLog.debug = debug;
    }

    public static void log(Object message) {
        log(message, null);
    }

    public static void log(Object message, Throwable error) {
        if (debug) Log.d(TAG, String.valueOf(message), error);
    }
}
