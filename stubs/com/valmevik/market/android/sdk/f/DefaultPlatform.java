// Stand-in for the app-market jump SDK (not served): the Default store.
package com.valmevik.market.android.sdk.f;

import android.content.Context;

public class DefaultPlatform extends PlatformHandler {
    public DefaultPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return null;
    }

    @Override
    protected int platform() {
        return 13;
    }
}
