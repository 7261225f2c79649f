package valmevik.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.AppContextHolder;

/**
 * The dynamic wallpaper's settings, kept on the device: wallpaper on, sound on and its volume (0-1,
 * full by default), double tap on.
 */
public class DynamicWallpaperPrefs {

    private static final String NAME = "dynamic_wallpaper";
    private static final String KEY_WALLPAPER = "wallpaper_enabled";
    private static final String KEY_VOICE = "voice_enabled";
    private static final String KEY_VOLUME = "volume";
    private static final String KEY_DOUBLE_CLICK = "double_click_enabled";

    private DynamicWallpaperPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isVoiceEnabled() {
        return prefs().getBoolean(KEY_VOICE, true);
    }

    public static void setVoiceEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_VOICE, enabled).apply();
    }

    public static float getVolume() {
        return prefs().getFloat(KEY_VOLUME, 1f);
    }

    public static void setVolume(float volume) {
        prefs().edit().putFloat(KEY_VOLUME, volume).apply();
    }

    public static void setWallpaperEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_WALLPAPER, enabled).apply();
    }

    public static boolean isDoubleClickEnabled() {
        return prefs().getBoolean(KEY_DOUBLE_CLICK, false);
    }

    public static void setDoubleClickEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DOUBLE_CLICK, enabled).apply();
    }
}
