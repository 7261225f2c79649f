// Stand-in for the app-market jump SDK (not served): the Meizu store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class MeizuPlatform extends PlatformHandler {
    public MeizuPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.meizu.mstore";
    }

    @Override
    protected int platform() {
        return 2;
    }
}
