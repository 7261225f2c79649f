// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The current time corrected by the measured difference to network time (saved by NTAnalytics.getNetTime).
package cn.nt.lib.analytics;

public final class TimeUtil2 {
    private TimeUtil2() {
    }

    public static long getCurrentMillis() {
        long diffSeconds = AnalyticsContext.context == null ? 0
                : AnalyticsPrefs.getInstance().preferences.getLong("sp_key_net_time_diff", 0);
        return System.currentTimeMillis() + diffSeconds * 1000;
    }
}
