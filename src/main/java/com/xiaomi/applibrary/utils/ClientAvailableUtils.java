package com.xiaomi.applibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 客户端是否安装
 */

public class ClientAvailableUtils {

    /**
     * @return true installed  false not installed
     */
    public static boolean isWeixinAvilible(Context context) {
        String weixinPackageName = "com.tencent.mm";
        return uninstallSoftware(context, weixinPackageName);
    }

    /**
     * @return true 安装  false 未安装
     */
    public static boolean isQQClientAvailable(Context context) {
        String qqPackageName = "com.tencent.mobileqq";
        return uninstallSoftware(context, qqPackageName);
    }

    /**
     * @return true 安装  false 未安装
     */
    public static boolean isQzoneClientAvailable(Context context) {
        String qqPackageName = "com.qzone";
        return uninstallSoftware(context, qqPackageName);
    }

    /**
     * @param context     上下文
     * @param packageName 包名
     * @return true 安装  false 未安装
     */
    private static boolean uninstallSoftware(Context context, String packageName) {
        // Returns true only when the package manager has info for the name. A missing package
        // throws NameNotFoundException, which is logged and gives false.
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 ask for no extra info; only whether the package exists matters here.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * @return true 安装  false 未安装
     */
    public static boolean isClientAvailable(Context context, String packageName) {
        // Same check as the fixed-name helpers above, but for any package name the caller passes.
        return uninstallSoftware(context, packageName);
    }

}
