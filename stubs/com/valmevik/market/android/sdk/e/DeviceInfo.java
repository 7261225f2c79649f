// Stand-in for the app-market jump SDK (not served): the device maker's name, which picks the store to open.
package com.valmevik.market.android.sdk.e;

import android.os.Build;

import java.util.Locale;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The maker as the SDK's platform table names it (e.g. "XIAOMI"); "" when unknown. */
    public static String getRomName() {
        String maker = Build.MANUFACTURER;
        return maker == null ? "" : maker.trim().toUpperCase(Locale.ROOT);
    }
}
