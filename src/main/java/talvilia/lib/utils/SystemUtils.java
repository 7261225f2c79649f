package talvilia.lib.utils;

import android.os.Build;

/**
 * Facts about the system the app runs on.
 */
public class SystemUtils {

    /** True from Android 6.0 (API 23) on, where dangerous permissions are granted at run time. */
    public static boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
