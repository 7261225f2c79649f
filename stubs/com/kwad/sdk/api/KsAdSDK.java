// Stand-in for the Kuaishou ad SDK (not served): there is no ad service here, so init fails (onFail) and the app keeps the network off.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    public static final int INIT_FAILED = 40000;
    private static boolean personalRecommend = true;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        if (config != null && config.initCallback != null) {
            config.initCallback.onFail(INIT_FAILED, "the Kuaishou ad service is not available");
        }
        return false;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
