package cn.valmevik.downtimer.v2.util;

import java.util.Locale;

/**
 * The time between now and a timer's target time (milliseconds), counted down to a future target
 * or up from a past one, as days, hours, minutes and seconds.
 */
public class TimeFormatter {

    /** "3天07时05分12秒"; "" when no target time is set (0 or less). */
    public static String format(long time) {
        if (time <= 0) {
            return "";
        }
        long[] p = parts(time);
        return String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒", p[0], p[1], p[2], p[3]);
    }

    /** "days,hours,minutes,seconds", e.g. "3,07,05,12". */
    public static String formatParts(long time) {
        long[] p = parts(time);
        return String.format(Locale.CHINA, "%d,%02d,%02d,%02d", p[0], p[1], p[2], p[3]);
    }

    private static long[] parts(long time) {
        long seconds = time <= 0 ? 0 : Math.abs(time - System.currentTimeMillis()) / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }
}
