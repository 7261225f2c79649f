// Stand-in for the OPPO (HeyTap) ad SDK (not served): the SDK entry; there is no ad server here, so init only records the key and every
// ad load answers "no ad".
package com.heytap.msp.mobad.api;

import android.content.Context;

public final class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();
    private String appKey;

    private MobAdManager() {
    }

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, InitParams params) {
        this.appKey = appKey;
    }
}
