// Stand-in for the app-market jump SDK (not served): last resort, a store search for the package.
package com.valmevik.market.android.sdk.f;

import android.content.Context;
import android.net.Uri;

public class FallbackPlatform extends PlatformHandler {
    public FallbackPlatform(Context context) {
        super(context);
    }

    @Override
    protected String marketPackage() {
        return null;
    }

    @Override
    protected int platform() {
        return 0;
    }

    @Override
    protected Uri marketUri(String packageName) {
        return Uri.parse("market://search?q=" + packageName);
    }
}
