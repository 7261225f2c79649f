/*
 * Converts between millisecond values, durations and date strings with SimpleDateFormat, plus a
 * weekday label and a relative "time ago" label. A new formatter is made on every call, so no
 * formatter state is shared between calls or threads. getFriendlyTime builds today's midnight by
 * combining transeAtoB and getTimestamp. Failures become 0, null or an empty string depending on
 * the method.
 */
package com.pelletia.library.custom;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间相关工具类
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    /**
     * 格式化时间  如05:30 1小时以内
     * 如08:05:30 大于1小时
     * @param duration 时间
     * @return  String
     */
    public static String converTmsecToHHMMSSTime(long duration){
        String showTimeStr="";
        final SimpleDateFormat time;
        // Durations below 3,600,000 ms are shown as minutes and seconds only.
        if(duration<3600*1000){
            time=new SimpleDateFormat("mm:ss");
            showTimeStr=time.format(duration);
        }else{
            time=new SimpleDateFormat("HH:mm:ss");
            // The formatter is used here only for the mm:ss part. UTC makes a duration read as an
            // offset from zero rather than a local clock time.
            time.setTimeZone(TimeZone.getTimeZone("UTC"));
            String hhmmss = time.format(duration);
            String hh = hhmmss.split(":")[0];
            // Hours come straight from the duration, so values of 24 or more still show in full.
            // For example, 90,061,000 ms formats as "01:01:01" but gives h = 25, so the result is
            // "25:01:01".
            int h = (int) (duration / (3600 * 1000));
            if(h<10){
                // substring(3, 8) takes "mm:ss" out of "HH:mm:ss". Single-digit hours get a
                // leading zero, so 3,725,000 ms becomes "01:02:05".
                showTimeStr="0"+h+":"+hhmmss.substring(3,8);
            }else{ showTimeStr=h+":"+hhmmss.substring(3,8);}
        }
        return showTimeStr;
    }

    /**
     * 根据毫秒获取时间
     *
     * @param todayDataMs 毫秒
     * @param formatTemp  格式化样式
     * @return String    按格式化样式输出的时间
     */
    public static String formatTime(long todayDataMs, String formatTemp) {
        // The pattern and millisecond value are read in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatTemp);
        return dateFormat.format(new Date(todayDataMs));
    }

    /**
     * 按指定格式把时间字符串转为时间戳，解析失败返回0
     * @param s 时间
     * @param formatTemp 格式化样式
     * @return 毫秒时间戳
     */
    public static long getTimestamp(String s,String formatTemp) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatTemp);
        Date d;
        try {
            d = sdf.parse(s);
        } catch (ParseException e) {
            // A string that fails to parse gives 0, so callers can't tell it apart from the epoch
            // itself.
            return 0;
        }
        return d.getTime() ;
    }

    /**
     * 转换时间
     *
     * @param time         时间，格式为 yyyy-MM-dd HH:mm:ss
     * @param formatSource 目标格式
     * @return 转换后的时间，解析失败返回null
     */
    public static String transeAtoB(String time, String formatSource) {
        // The input must match this fixed pattern. On failure the stack trace is printed and null
        // is returned.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String transformedTime = null;
        try {
            Date date = formatter.parse(time);
            SimpleDateFormat update = new SimpleDateFormat(formatSource);
            transformedTime = update.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return transformedTime;
    }


    /**
     * 获取年龄（按年份相减）
     * "yyyy-MM-dd"
     *
     * @param age 出生日期
     * @return int 年龄
     */
    public static int getAge(String age) {
        // Null or empty input returns 0 without parsing.
        if (!TextUtils.isEmpty(age)) {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date date;
            try {
                date = sf.parse(age);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int birYear = calendar.get(Calendar.YEAR);
                calendar.clear();
                calendar.setTime(new Date());
                int currentYear = calendar.get(Calendar.YEAR);
                // Only calendar years are subtracted, so a birthday later this year that hasn't
                // been reached yet still counts.
                return currentYear - birYear;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    /**
     * 获取 年-月-日
     *
     * @param timestamp 时间戳
     * @return String
     */
    public static String getDateYYYY_MM_DD(long timestamp) {
        // Any exception from formatting gives null instead of being thrown.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.format(new Date(timestamp));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 得到 月-日 时：分
     *
     * @param timestamp 时间戳
     * @return String
     */
    public static String getDateMM_DD_HH_MM(long timestamp) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            return dateFormat.format(new Date(timestamp));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取今天是星期几
     * @return 如 周一
     */
    public static String getDayOfWeek() {
        String Week = "";

        Calendar c = Calendar.getInstance();
        // Calendar numbers days from 1 for Sunday to 7 for Saturday, matching the cases below.
        int wek = c.get(Calendar.DAY_OF_WEEK);

        switch (wek) {
            case 1:
                Week += "周日";
                break;
            case 2:
                Week += "周一";
                break;
            case 3:
                Week += "周二";
                break;
            case 4:
                Week += "周三";
                break;
            case 5:
                Week += "周四";
                break;
            case 6:
                Week += "周五";
                break;
            case 7:
                Week += "周六";
                break;
        }
        return Week.trim();
    }


    /**
     * 时长格式转换
     *
     * @param timeStr 时间
     * @return String
     */
    public static String getFriendlyTime(String timeStr) {
        String ret = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long time = sdf.parse(timeStr).getTime();// 目标时间戳
            // Formatting and re-parsing now drops its milliseconds, putting it on the same
            // second-level scale as the parsed target.
            String nowStr = sdf.format(System.currentTimeMillis());// 获取当前时间字符串
            long now = sdf.parse(nowStr).getTime();// 当前时间戳
            // 获取当天0点的字符串
            String todayZeroTimeStr = transeAtoB(nowStr.substring(0, 10) + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            // 当天0点时间戳
            long todayZeroTime = getTimestamp(todayZeroTimeStr,"yyyy-MM-dd HH:mm:ss");
            // 昨天0点时间戳
            long yesterdayZeroTime = todayZeroTime - 1000 * 60 * 60 * 24;
            // Yesterday's midnight is taken as exactly 86,400,000 ms before today's.
            if (time >= todayZeroTime) { // 当天，前缀为 X小时前，或X分钟前
                // Whole hours are truncated. Below one hour the minute count is rounded up by
                // adding 1, so 30 seconds ago reads as 1 minute and 59 min 59 s reads as 60.
                int hours = (int) ((now - time) / (1000 * 60 * 60));
                if (hours == 0) {
                    ret = ((now - time) / (1000 * 60)) + 1 + "分钟前";
                } else {
                    ret = hours + "小时前";
                }
            } else if (time >= yesterdayZeroTime) { // 昨天，前缀为 昨天 HH:mm
                // Output has the form "昨天 HH:mm".
                ret = transeAtoB(timeStr, "HH:mm");
                ret = "昨天 " + ret;
            } else { // 昨天以前，前缀为 年-月-日 HH:mm样式
                ret = transeAtoB(timeStr, "yyyy-MM-dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays empty if parsing failed or any other exception was caught above.
        return ret;
    }
}
