// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the SDK's saved values
// (app id, user id, hot-launch splash settings, personalized-recommend switches) in the app's preferences.
package com.valmevik.ntadsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePerfenceUtils {

    private static final String PREFS = "nt_ad_sdk";

    private static SharePerfenceUtils sInstance;

    private final SharedPreferences mPrefs;

    private SharePerfenceUtils(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SharePerfenceUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharePerfenceUtils(context);
        }
        return sInstance;
    }

    public String getKV(String key) {
        return mPrefs.getString(key, "");
    }

    public String getUserId() {
        return mPrefs.getString("nt_ad_user_id", "");
    }

    public String getSplashAdId() {
        return mPrefs.getString("nt_splash_ad_id", "");
    }

    /** Seconds in the background after which the hot-launch splash shows again; 0 turns it off. */
    public int getSplashAdReshowTime() {
        return mPrefs.getInt("nt_splash_ad_reshow_time", 0);
    }

    public long getSplashAdShowTime() {
        return mPrefs.getLong("nt_splash_ad_show_time", 0L);
    }

    /** Counts one more show of the splash ad adId. */
    public void addShowAdTime(String adId) {
        String key = "nt_ad_show_count_" + adId;
        mPrefs.edit().putInt(key, mPrefs.getInt(key, 0) + 1).apply();
    }

    public int getNetPersonalizedRecommend() {
        return mPrefs.getInt("nt_net_personalized_recommend", 1);
    }

    public void setNetPersonalizedRecommend(int state) {
        mPrefs.edit().putInt("nt_net_personalized_recommend", state).apply();
    }

    public int getProjectPersonalizedRecommend() {
        return mPrefs.getInt("nt_project_personalized_recommend", 1);
    }

    public void setProjectPersonalizedRecommend(int state) {
        mPrefs.edit().putInt("nt_project_personalized_recommend", state).apply();
    }

    /** Notes that ad adId was shown at placeId today (an ad that may show once a day). */
    public static void setIsOnceDay(Context context, String placeId, String adId) {
        getInstance(context).mPrefs.edit().putLong("nt_ad_once_day_" + placeId + "_" + adId, System.currentTimeMillis()).apply();
    }
}
