// Stand-in for the app-market jump SDK (not served): the Samsung store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class SamsungPlatform extends PlatformHandler {
    public SamsungPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.sec.android.app.samsungapps";
    }

    @Override
    protected int platform() {
        return 10;
    }
}
