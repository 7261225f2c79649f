// Stand-in for the app-market jump SDK (not served): the Nubia store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class NubiaPlatform extends PlatformHandler {
    public NubiaPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "cn.nubia.neostore";
    }

    @Override
    protected int platform() {
        return 7;
    }
}
