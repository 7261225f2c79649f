package com.valmevik.ntadsdk.utils;

import android.util.Log;

/** The ad manager's log: written only while the switch (the ad config's debug flag) is on. */
public class LogUtil {

    private static final String TAG = "NTAdSDK";
    private static boolean enabled;

    public static void setLogUtilSwitch(boolean on) {
        enabled = on;
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (enabled) Log.e(TAG, String.valueOf(msg));
    }
}
