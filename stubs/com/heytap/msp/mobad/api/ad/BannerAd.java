// Stand-in for the OPPO (HeyTap) ad SDK (not served): loadAd always ends in onAdFailed (no ad); there is never a view to show.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.NoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final String posId;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final IBannerAdListener l = listener;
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

    public View getAdView() {
        return null;
    }
}
