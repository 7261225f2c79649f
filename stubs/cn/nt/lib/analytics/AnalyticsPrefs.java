// Stand-in for the app maker's analytics library cn.nt.lib.analytics (not served; the project holds only
// NTAnalytics itself). Nothing is sent: the maker's servers can't be had, so requests fail with "not available".
//
// The library's settings file.
package cn.nt.lib.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AnalyticsPrefs {
    private static AnalyticsPrefs instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private AnalyticsPrefs(Context context) {
        preferences = context.getSharedPreferences("nt_analytics", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** Needs AnalyticsContext.context (set by NTAnalytics.preInit). */
    public static synchronized AnalyticsPrefs getInstance() {
        if (instance == null) instance = new AnalyticsPrefs(AnalyticsContext.context);
        return instance;
    }

    public boolean isPrivacyAgreed() {
        return preferences.getBoolean("privacy_agree", false);
    }

    public String getChannel() {
        return preferences.getString("channel", "");
    }

    public void setChannel(String channel) {
        editor.putString("channel", channel).commit();
    }

    public void setVip(int isVip) {
        editor.putInt("is_vip", isVip).commit();
    }

    public void setUid(String uid) {
        editor.putString("uid", uid).commit();
    }

    public String getOaidPemContent() {
        return preferences.getString("sp_key_oaid_pem_content", "");
    }

    public void clearOaidPem(String content) {
        editor.putString("sp_key_oaid_pem_content", content).commit();
    }

    public void setOaidPemTime(int time) {
        editor.putInt("sp_key_oaid_pem_time", time).commit();
    }

    public String getCachedDeviceId() {
        return preferences.getString("NT_ANALYTICS_DEVICE_ID", "");
    }

    public String getZtId() {
        return preferences.getString("ztid", "");
    }
}
