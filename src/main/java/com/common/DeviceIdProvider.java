package com.common;

import android.provider.Settings;

/**
 * The device's id (Settings.Secure.ANDROID_ID) for the older API's common parameters.
 */
public class DeviceIdProvider {

    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String get() {
        return getDeviceId();
    }
}
