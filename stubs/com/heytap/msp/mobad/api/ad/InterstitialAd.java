// Stand-in for the OPPO (HeyTap) ad SDK (not served): loadAd always ends in onAdFailed (no ad); there is never a view to show.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.NoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final IInterstitialAdListener l = listener;
        if (l == null) return;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                l.onAdFailed(NoAd.CODE, NoAd.MESSAGE);
            }
        });
    }

    public void destroyAd() {
        listener = null;
    }

    /** Never called with an ad loaded; nothing to show. */
    public void showAd() {
    }
}
