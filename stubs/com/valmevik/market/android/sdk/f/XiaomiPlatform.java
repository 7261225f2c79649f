// Stand-in for the app-market jump SDK (not served): the Xiaomi store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class XiaomiPlatform extends PlatformHandler {
    public XiaomiPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "com.xiaomi.market";
    }

    @Override
    protected int platform() {
        return 3;
    }
}
