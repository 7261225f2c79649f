// Stand-in for the app-market jump SDK (not served): the Bbk store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class BbkPlatform extends PlatformHandler {
    public BbkPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.bbk.appstore";
    }

    @Override
    protected int platform() {
        return 5;
    }
}
