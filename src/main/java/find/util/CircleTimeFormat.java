package find.util;

import com.pelletia.library.custom.TimeUtil;

/**
 * Times of the circle pages (posts, comments, notices), given in seconds since 1970.
 */
public class CircleTimeFormat {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** As the lists show it: "N分钟前" / "N小时前" today, "昨天 HH:mm" yesterday, else the date and time. */
    public static String format(long seconds) {
        return TimeUtil.getFriendlyTime(TimeUtil.formatTime(seconds * 1000L, PATTERN));
    }

    /** The date and time: "yyyy-MM-dd HH:mm". */
    public static String formatTime(long seconds) {
        return TimeUtil.formatTime(seconds * 1000L, "yyyy-MM-dd HH:mm");
    }
}
