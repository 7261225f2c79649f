// Stand-in for the AnyThink (TopOn) ad SDK (not served): init records the ids; there is no ad server here.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static String appId;
    private static boolean networkLogDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
