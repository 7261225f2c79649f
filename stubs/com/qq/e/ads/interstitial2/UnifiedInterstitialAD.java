// Stand-in for the Tencent GDT ad SDK (not served): loadFullScreenAD always ends in onNoAD; there is never an ad to show.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.NoAd;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadFullScreenAD() {
        final UnifiedInterstitialADListener l = listener;
        if (l == null) return;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                l.onNoAD(NoAd.error());
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
    }

    public int getECPM() {
        return -1;
    }

    public void close() {
    }

    public void destroy() {
        listener = null;
    }
}
