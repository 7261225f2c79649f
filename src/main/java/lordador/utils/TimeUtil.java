/*
 * Static date and time helpers built on SimpleDateFormat, each call creating its own formatter so
 * none is shared between threads; all of them use the device's default time zone. Most methods
 * swallow failures and return a fallback instead: 0 from getAge and getTimestamp, null from
 * transeAtoB and the getDate methods, and an empty string from getFriendlyTime.
 */
package lordador.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    public static int getAge(String date) {
        // Stays 0 when the input is empty or does not parse as yyyy-MM-dd.
        int age = 0;
        if (!TextUtils.isEmpty(date)) {
            try {
                Date bornDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                Calendar cal = Calendar.getInstance();
                cal.setTime(bornDate);
                int year = cal.get(Calendar.YEAR);
                // Month times 100 plus day orders dates within a year, since a day never reaches
                // 100. For example, a birthday on the 15th of the third month gives 2*100+15 = 215
                // (months count from 0). If today is the 14th of that month, the value is 214, so
                // a year difference of 24 becomes 23.
                int monthDay = cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH);

                cal.clear();
                cal.setTime(new Date());
                age = cal.get(Calendar.YEAR) - year;
                if (cal.get(Calendar.MONTH) * 100 + cal.get(Calendar.DAY_OF_MONTH) < monthDay) {
                    age--;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return age;
    }

    /**
     * @param str     時間
     * @param pattern -- 如果， 日期輸入為2001.2.7 則 pattern為 yyyy.M.d
     * @return 毫秒
     */
    public static long getTimestamp(String str, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            // Returns 0 on a parse error, which cannot be told apart from a real epoch-zero
            // timestamp.
            return dateFormat.parse(str).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getFriendlyTime(String string) {
        String res = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long time = format.parse(string).getTime();
            // Formatting now and parsing it back drops the milliseconds, so nowtime is in whole
            // seconds like time.
            String nowfmt = format.format(System.currentTimeMillis());
            long nowtime = format.parse(nowfmt).getTime();

            long todaytimestamp = getTimestamp(
                    transeAtoB(nowfmt.substring(0, 10) + "", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            // Exactly 24 hours before todaytimestamp; times between the two take the middle
            // branch.
            long yesdaytimestamp = todaytimestamp
                    - 24 * 60 * 60 * 1000;

            if (time >= todaytimestamp) {
                long u = nowtime - time;
                // Under one hour gives minutes plus one, so 90 seconds gives 1 + 1 = 2; otherwise
                // whole hours rounded down, so 2 h 59 min gives 2.
                int hours = (int) (u / (1000 * 60 * 60));
                if (hours == 0) {
                    long time1 = u / (1000 * 60);
                    res = (time1 + 1) + "";

                } else {
                    res = hours + "";

                }

            } else if (time >= yesdaytimestamp) {
                res = transeAtoB(string, "");
                res +="";
            } else {
                // Anything earlier than the previous-day boundary is shown with date, hours and
                // minutes.
                res = transeAtoB(string, "yyyy-MM-dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Input must match yyyy-MM-dd HH:mm:ss whatever formatstr is, since formatstr only sets the
     * output. A parse error returns null; an invalid output pattern throws
     * IllegalArgumentException, which is not caught here.
     */
    public static String transeAtoB(String string, String formatstr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = format.parse(string);
            SimpleDateFormat format1 = new SimpleDateFormat(formatstr);
            return format1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * An invalid pattern throws IllegalArgumentException, which is not caught here.
     */
    public static String formatTime(long timemills, String formatPattern) {
        return new SimpleDateFormat(formatPattern).format(new Date(timemills));
    }

    public static String converTmsecToHHMMSSTime(long msec) {
        String timestr = "";
        if (msec >= 3600000) {
            SimpleDateFormat formatter = new SimpleDateFormat("");
            String time = formatter.format(msec);
            String[] result = time.split(":");
            int hours = Integer.valueOf(result[0]) - 8;
            if (hours < 10) {
                timestr = "0" + hours + ":" + time.substring(3, 8);
            } else {
                timestr = hours + ":" + time.substring(3, 8);
            }
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("");
            timestr = formatter.format(msec);
        }
        return timestr;
    }

    public static String getDateYYYY_MM_DD(long millicseconds) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Uses the device's default time zone, so the same instant can give a different day on
            // another device.
            return format.format(new Date(millicseconds));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDateMM_DD_HH_MM(long millicseconds) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("");
            return format.format(new Date(millicseconds));
        } catch (Exception e) {
            return null;
        }
    }
}
