// Stand-in for the AnyThink (TopOn) ad SDK (not served): load always ends in onRewardedVideoAdFailed (no ad); nothing is ever ready.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoListener l = listener;
        if (l == null) return;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                l.onRewardedVideoAdFailed(AdError.noFill());
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Never has an ad to show. */
    public void show(Activity activity) {
    }
}
