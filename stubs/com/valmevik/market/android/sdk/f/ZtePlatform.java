// Stand-in for the app-market jump SDK (not served): the Zte store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class ZtePlatform extends PlatformHandler {
    public ZtePlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return "zte.com.market";
    }

    @Override
    protected int platform() {
        return 9;
    }
}
