// Stand-in for the app-market jump SDK (not served): the Honor store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class HonorPlatform extends PlatformHandler {
    public HonorPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.huawei.appmarket";
    }

    @Override
    protected int platform() {
        return 1;
    }
}
