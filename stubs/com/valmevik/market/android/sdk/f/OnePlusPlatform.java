// Stand-in for the app-market jump SDK (not served): the OnePlus store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class OnePlusPlatform extends PlatformHandler {
    public OnePlusPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.heytap.market";
    }

    @Override
    protected int platform() {
        return 4;
    }
}
