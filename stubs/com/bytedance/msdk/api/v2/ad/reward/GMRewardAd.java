// Stand-in for the GroMore ad mediation SDK (not served): loadAd always ends in onRewardVideoLoadFail (no ad); nothing is ever ready to show.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        if (callback == null) return;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardVideoLoadFail(AdError.noAd());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Never has an ad to show. */
    public void showRewardAd(Activity activity) {
    }

    /** No ad was shown, so there is no price. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }
}
