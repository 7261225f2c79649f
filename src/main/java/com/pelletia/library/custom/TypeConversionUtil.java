package com.pelletia.library.custom;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 类型转换
 */
public class TypeConversionUtil {

    /**
     * string 转 int
     * @param string 如 "11"
     * @return int
     */
    public static int stringToInt(String string) {
        // Empty, null, non-numeric or out-of-int-range input returns 0.
        int result = 0;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Integer.parseInt(string);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * string 转 long
     * @param string 如 "1"
     * @return long
     */
    public static long stringToLong(String string) {
        long result = 0;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Long.parseLong(string);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * string 转 float
     * @param string 如 "1.0f"
     * @return float
     */
    public static float stringToFloat(String string) {
        float result = 0;
        try {
            // Float.parseFloat accepts a trailing type suffix, so "1.0f" parses to 1.0. Unlike the
            // other parsers here, there is no empty-string check first, so "" reaches parseFloat
            // and returns 0 through the catch.
            result = Float.parseFloat(string);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * string 转 double
     * @param string 如 "1.0"
     * @return double
     */
    public static double stringToDouble(String string) {
        double result = 0;
        try {
            if (!TextUtils.isEmpty(string)) {
                result = Double.parseDouble(string);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * int 转 string
     * @param i 如 1
     * @return String
     */
    public static String intToString(int i) {
        String result = "";
        try {
            result = String.valueOf(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * long 转 string
     * @param l 如 0L
     * @return String
     */
    public static String longToString(long l) {
        String result = "";
        try {
            result = Long.toString(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * double 转 string
     * @param l 如 1.0
     * @return String
     */
    public static String doubleToString(double l) {
        String result = "";
        try {
            result = Double.toString(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static final int W = 10000;
    private static final int K = 1000;

    /**
     * 如 2.0w
     * 小于0的返回0
     *
     * @param num int
     * @return String
     */
    public static String getFormatNum(int num) {
        if (num >= K && num < W) {
            return String.format(Locale.CHINA, "%.1fk", (float) num / (float) K);
        } else if (num >= W) {
            return String.format(Locale.CHINA, "%.1fw", (float) num / (float) W);
        } else {
            if (num < 0) {
                return String.format(Locale.CHINA, "%d", 0);
            }
            return String.format(Locale.CHINA, "%d", num);
        }
    }
}
