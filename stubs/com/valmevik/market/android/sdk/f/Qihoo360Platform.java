// Stand-in for the app-market jump SDK (not served): the Qihoo360 store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class Qihoo360Platform extends PlatformHandler {
    public Qihoo360Platform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.qihoo.appstore";
    }

    @Override
    protected int platform() {
        return 8;
    }
}
