// Stand-in for the Pangle (CSJ) ad SDK (not served): there is no ad service here, so init fails (InitCallback.fail) and no ad is ever
// loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static final int INIT_FAILED = 4000;
    private static final TTAdManager MANAGER = new TTAdManager() {
    };
    private static TTAdConfig config;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        if (callback != null) callback.fail(INIT_FAILED, "the Pangle ad service is not available");
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }
}
