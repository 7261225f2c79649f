// Stand-in for the OPPO (HeyTap) ad SDK (not served): the splash fetches at once and ends in onAdFailed (no ad).
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.NoAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {
    public SplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        if (listener == null) return;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(NoAd.CODE, NoAd.MESSAGE);
            }
        });
    }
}
