// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// Privacy-aware accessors: system settings are read only after the privacy agreement.
package cn.nt.lib.analytics;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class NTPrivacy {
    private NTPrivacy() {
    }

    /** Notes when init ran (after the agreement). */
    public static void startCountDownTimer() {
        if (AnalyticsContext.context == null) return;
        AnalyticsPrefs.getInstance().editor.putLong("privacy_init_time", System.currentTimeMillis()).commit();
    }

    /** Settings.Secure.getString(resolver, name), or "" before the agreement. */
    public static String getAnalyAndroidId(ContentResolver resolver, String name) {
        if (AnalyticsContext.context == null || !AnalyticsPrefs.getInstance().isPrivacyAgreed()) return "";
        String value = Settings.Secure.getString(resolver, name);
        return value == null ? "" : value;
    }

    /** The running processes, or an empty list before the agreement. */
    public static java.util.List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        java.util.List<ActivityManager.RunningAppProcessInfo> none = new java.util.ArrayList<>();
        if (AnalyticsContext.context == null || !AnalyticsPrefs.getInstance().isPrivacyAgreed()) return none;
        ActivityManager am = (ActivityManager) AnalyticsContext.context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        return list == null ? none : list;
    }
}
