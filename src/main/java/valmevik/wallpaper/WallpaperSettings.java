package valmevik.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.AppContextHolder;
import com.common.StorageHelper;

import java.io.File;

/**
 * What the video live wallpaper plays: the video file (by default the copy the dynamic-wallpaper page
 * writes to "wallpaper" under the app's root folder) and whether its sound is on.
 */
public class WallpaperSettings {
    private static final String PREFS = "video_live_wallpaper";
    private static final String KEY_VIDEO_PATH = "video_path";
    private static final String KEY_VOICE = "voice_enabled";

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getVideoPath() {
        String defaultPath = new File(StorageHelper.PathUtils.getRootDir(false), "wallpaper").getAbsolutePath();
        return prefs().getString(KEY_VIDEO_PATH, defaultPath);
    }

    public static boolean isVoiceEnabled() {
        return prefs().getBoolean(KEY_VOICE, false);
    }
}
