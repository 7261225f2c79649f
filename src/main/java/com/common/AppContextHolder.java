package com.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context for code of the older app that has no context at hand.
 */
public class AppContextHolder {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Context getAppContext() {
        return Utils.getApp().getApplicationContext();
    }

    public static Context get() {
        return Utils.getApp();
    }
}
