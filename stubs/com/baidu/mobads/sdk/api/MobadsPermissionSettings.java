// Stand-in for the Baidu Mobads SDK (not served): the personalised-ads switch (kept).
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean limitPersonalAds;

    private MobadsPermissionSettings() {
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
