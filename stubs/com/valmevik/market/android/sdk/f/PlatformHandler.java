// Stand-in for the app-market jump SDK (not served): opens an app's page in one store app of the device.
package com.valmevik.market.android.sdk.f;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valmevik.market.android.sdk.b.MarketCallback;

public abstract class PlatformHandler {
    protected final Context context;

    protected PlatformHandler(Context context) {
        this.context = context;
    }

    /** The store app this platform opens; null for whichever app handles market links. */
    protected abstract String marketPackage();

    /** The number the callback's onPlatform gets for this platform. */
    protected abstract int platform();

    protected Uri marketUri(String packageName) {
        return Uri.parse("market://details?id=" + packageName);
    }

    /** Opens packageName's page in this platform's store; false when no such store is installed. */
    public boolean jumpToMarket(String packageName, MarketCallback callback) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        Uri uri = marketUri(packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String market = marketPackage();
        if (market != null) {
            intent.setPackage(market);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            if (callback != null) {
                callback.onError(e.toString());
            }
            return false;
        }
        if (callback != null) {
            callback.onPlatform(platform(), uri);
        }
        return true;
    }
}
