package talvilia.lib.utils;

import android.util.Log;

/**
 * Debug log helpers of the older app; every level writes to android.util.Log under the given
 * tag (or "LogUtils" when only a message is given).
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    public static void d(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void d(Object msg) { Log.d(DEFAULT_TAG, text(msg)); }
    public static void debug(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void debug(Object msg) { Log.d(DEFAULT_TAG, text(msg)); }
    public static void debugWithTag(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void i(String tag, Object msg) { Log.i(tag, text(msg)); }
    public static void i(Object msg) { Log.i(DEFAULT_TAG, text(msg)); }
    public static void info(String tag, Object msg) { Log.i(tag, text(msg)); }
    public static void info(Object msg) { Log.i(DEFAULT_TAG, text(msg)); }
    public static void v(String tag, Object msg) { Log.v(tag, text(msg)); }
    public static void v(Object msg) { Log.v(DEFAULT_TAG, text(msg)); }
    public static void a(String tag, Object msg) { Log.wtf(tag, text(msg)); }
    public static void a(Object msg) { Log.wtf(DEFAULT_TAG, text(msg)); }
    public static void e(String tag, Object msg) { Log.e(tag, text(msg)); }
    public static void e(Object msg) { Log.e(DEFAULT_TAG, text(msg)); }
    public static void error(String tag, Object msg) { Log.e(tag, text(msg)); }
    public static void error(Object msg) { Log.e(DEFAULT_TAG, text(msg)); }
    public static void warn(String tag, Object msg) { Log.w(tag, text(msg)); }
    public static void warn(Object msg) { Log.w(DEFAULT_TAG, text(msg)); }
    public static void log(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void logWithTag(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void log(Object msg) { Log.d(DEFAULT_TAG, text(msg)); }
    public static void logDetail(String tag, Object msg) { Log.v(tag, text(msg)); }
    public static void logJson(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void logJson(Object msg) { Log.d(DEFAULT_TAG, text(msg)); }
    public static void logResponse(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void logTagged(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void print(String tag, Object msg) { Log.i(tag, text(msg)); }
    public static void print(Object msg) { Log.i(DEFAULT_TAG, text(msg)); }
}
