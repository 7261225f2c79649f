package cn.valmevik.fulltransparent.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.AppContextHolder;

/**
 * The full-transparent theme's stored settings (one preferences file): the setting screen writes
 * them, the overlay service reads them. The setting type is the media type (1 video, 2 image, 3
 * settings only) and the url its media path; enabled is the transparent switch.
 */
public final class FeatureConfig {

    private static final String NAME = "full_transparent_config";

    private FeatureConfig() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isTransparentEnabled() {
        return prefs().getBoolean("transparent_enabled", false);
    }

    public static boolean isEnabled() {
        return isTransparentEnabled();
    }

    public static void setTransparentEnabled(boolean enabled) {
        prefs().edit().putBoolean("transparent_enabled", enabled).apply();
    }

    public static boolean isPauseOnLoop() {
        return prefs().getBoolean("pause_on_loop", false);
    }

    public static void setPauseOnLoop(boolean pauseOnLoop) {
        prefs().edit().putBoolean("pause_on_loop", pauseOnLoop).apply();
    }

    public static boolean isUsageStatsChecked() {
        return prefs().getBoolean("usage_stats_checked", false);
    }

    public static void setUsageStatsChecked(boolean checked) {
        prefs().edit().putBoolean("usage_stats_checked", checked).apply();
    }

    public static boolean isKeepAliveChecked() {
        return prefs().getBoolean("keep_alive_checked", false);
    }

    public static void setKeepAliveChecked(boolean checked) {
        prefs().edit().putBoolean("keep_alive_checked", checked).apply();
    }

    public static float getAlpha() {
        return prefs().getFloat("alpha", 0.15f);
    }

    public static void setAlpha(float alpha) {
        prefs().edit().putFloat("alpha", alpha).apply();
    }

    public static float getVolume() {
        return prefs().getFloat("volume", 0.5f);
    }

    public static void setVolume(float volume) {
        prefs().edit().putFloat("volume", volume).apply();
    }

    public static int getPopupTimes() {
        return prefs().getInt("popup_times", 0);
    }

    public static void setPopupTimes(int times) {
        prefs().edit().putInt("popup_times", times).apply();
    }

    public static int getMediaType() {
        return prefs().getInt("media_type", 2);
    }

    public static void setSettingType(int settingType) {
        prefs().edit().putInt("media_type", settingType).apply();
    }

    public static String getMediaPath() {
        return prefs().getString("media_path", "");
    }

    public static void setUrl(String url) {
        prefs().edit().putString("media_path", url).apply();
    }

    public static void setVideoPosition(int position) {
        prefs().edit().putInt("video_position", position).apply();
    }

    /** No screen sets the per-app toggles, so the service follows the general switch. */
    public static boolean isApplyToQq() {
        return prefs().getBoolean("apply_to_qq", false);
    }

    public static boolean isApplyToWechat() {
        return prefs().getBoolean("apply_to_wechat", false);
    }
}
