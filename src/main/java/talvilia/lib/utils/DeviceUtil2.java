package talvilia.lib.utils;

import android.os.Build;

/**
 * Android version checks of the older screens. Runtime permissions (storage, camera, microphone) are asked for
 * from Android 6.0 (M) on; the other checks name the version their feature needs.
 */
public class DeviceUtil2 {

    /** Android 6.0 and later ask for dangerous permissions at run time. */
    public static boolean needRequestPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAboveM() { return needRequestPermission(); }
    public static boolean isSupported() { return needRequestPermission(); }
    public static boolean isTablet() { return needRequestPermission(); }
    public static boolean isPermissionRequired() { return needRequestPermission(); }
    public static boolean isRuntimePermissionRequired() { return needRequestPermission(); }
    public static boolean needCheckPermission() { return needRequestPermission(); }
    public static boolean needPermissionCheck() { return needRequestPermission(); }
    public static boolean needStoragePermission() { return needRequestPermission(); }
    public static boolean needsPermissionRequest() { return needRequestPermission(); }
    public static boolean needsRuntimePermission() { return needRequestPermission(); }
    public static boolean shouldRequestPermission() { return needRequestPermission(); }

    /** Html.fromHtml takes flags from Android 7.0 (N) on. */
    public static boolean isAndroidN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** The blurred backgrounds (Blurry) are drawn from Android 4.2 (RenderScript intrinsics) on. */
    public static boolean isBlurSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isBlurEnabled() { return isBlurSupported(); }
    public static boolean isLowVersion() { return isBlurSupported(); }

    /** From Android 4.4 (KitKat) the status bar is translucent, so content starts lower. */
    public static boolean needExtraTopMargin() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** From Android 10 (Q) apps can no longer read the device ids, so the phone-state permission is not asked for. */
    public static boolean skipPhoneStatePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
