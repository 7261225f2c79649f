// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): device identifiers are
// not read (all empty); a user counts as new during the first day after install.
package com.valmevik.ntadsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String getAndroidID(Context context) {
        return "";
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getAnalyticsImei(Context context) {
        return "";
    }

    public static String getIDFA(Context context) {
        return "";
    }

    public static String getAnalyticsZtid(Context context) {
        return "";
    }

    public static boolean isNewUser(Context context, long nowMillis) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return nowMillis - installed < DAY_MILLIS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
