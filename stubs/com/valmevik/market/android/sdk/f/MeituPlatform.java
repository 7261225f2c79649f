// Stand-in for the app-market jump SDK (not served): the Meitu store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class MeituPlatform extends PlatformHandler {
    public MeituPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.meitu.appmarket";
    }

    @Override
    protected int platform() {
        return 11;
    }
}
