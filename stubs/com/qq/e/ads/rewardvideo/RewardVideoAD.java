// Stand-in for the Tencent GDT ad SDK (not served): loadAD always ends in onError (no ad); no video is ever valid, shown or rewarded.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.NoAd;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(activity, posId, listener);
    }

    public void loadAD() {
        if (listener == null) return;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NoAd.error());
            }
        });
    }

    public boolean isValid() {
        return false;
    }

    public boolean hasShown() {
        return false;
    }

    /** Never has an ad to show. */
    public void showAD() {
    }

    public int getECPM() {
        return -1;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
