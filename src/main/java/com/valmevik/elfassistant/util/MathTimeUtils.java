package com.valmevik.elfassistant.util;

import java.util.Locale;

/**
 * The span between now and a timer's moment (past or future alike), split into days, hours,
 * minutes and seconds.
 */
public class MathTimeUtils {

    private static long[] parts(long timeMillis) {
        long span = Math.abs(timeMillis - System.currentTimeMillis()) / 1000;
        long days = span / (24 * 60 * 60);
        long hours = span / (60 * 60) % 24;
        long minutes = span / 60 % 60;
        long seconds = span % 60;
        return new long[]{days, hours, minutes, seconds};
    }

    /** "days,hh,mm,ss", e.g. "3,04,05,06". */
    public static String mills2DayHourMinSec(long timeMillis) {
        long[] p = parts(timeMillis);
        return String.format(Locale.US, "%d,%02d,%02d,%02d", p[0], p[1], p[2], p[3]);
    }

    /** e.g. "3天04时05分06秒". */
    public static String time2String(long timeMillis) {
        long[] p = parts(timeMillis);
        return String.format(Locale.US, "%d天%02d时%02d分%02d秒", p[0], p[1], p[2], p[3]);
    }
}
