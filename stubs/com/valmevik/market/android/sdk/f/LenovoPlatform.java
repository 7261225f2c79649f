// Stand-in for the app-market jump SDK (not served): the Lenovo store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class LenovoPlatform extends PlatformHandler {
    public LenovoPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.lenovo.leos.appstore";
    }

    @Override
    protected int platform() {
        return 6;
    }
}
