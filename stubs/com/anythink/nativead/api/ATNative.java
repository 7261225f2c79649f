// Stand-in for the AnyThink (TopOn) ad SDK (not served): makeAdRequest always ends in onNativeAdLoadFail (no ad); getNativeAd is null.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (listener == null) return;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoadFail(AdError.noFill());
            }
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
