// Stand-in for the OPPO (HeyTap) ad SDK (not served): loadAd always ends in onAdFailed (no ad).
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.NoAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

public class NativeTempletAd {
    private INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final INativeTempletAdListener l = listener;
        if (l == null) return;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                l.onAdFailed(new NativeAdError(NoAd.CODE, NoAd.MESSAGE));
            }
        });
    }

    public void destroyAd() {
        listener = null;
    }
}
