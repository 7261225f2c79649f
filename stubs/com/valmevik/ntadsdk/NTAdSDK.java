// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the SDK entry.
// init only keeps the app context and config; no ad network is started and no ad is ever loaded.
package com.valmevik.ntadsdk;

import android.app.ActivityManager;
import android.content.Context;

import com.valmevik.ntadsdk.itr.ScreenAdCallBack;

public class NTAdSDK {

    /** The callback of the interstitial being shown, told when it closes. */
    public static ScreenAdCallBack screenAdCallBack;

    private static Context appContext;
    private static NTAdConfig config;

    public static void init(Context context, NTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static NTAdConfig getConfig() {
        return config;
    }

    /** Name of the process this runs in, or null if the system does not list it. */
    public static String getCurProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
