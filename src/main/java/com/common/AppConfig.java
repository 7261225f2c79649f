package com.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version, name and package of the installed app, read from the package manager.
 */
public class AppConfig {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static int getVersionCode() {
        return getVersionCode(AppContextHolder.getContext());
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion() {
        return getVersion(AppContextHolder.getContext());
    }

    /** The app's own folder (named after the app) under a storage root. */
    public static String getFolderName(Context context) {
        return getAppName(context);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getAppName() {
        return getAppName(AppContextHolder.getContext());
    }

    public static String getAppPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }

    public static String getApplicationId() {
        return AppContextHolder.getContext().getPackageName();
    }
}
