// Stand-in for the app-market jump SDK (not served): the Sony store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class SonyPlatform extends PlatformHandler {
    public SonyPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.android.vending";
    }

    @Override
    protected int platform() {
        return 12;
    }
}
