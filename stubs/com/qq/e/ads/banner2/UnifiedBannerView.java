// Stand-in for the Tencent GDT ad SDK (not served): an empty banner view; loadAD always ends in onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.NoAd;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        final UnifiedBannerADListener l = listener;
        if (l == null) return;
        NoAd.post(new Runnable() {
            @Override
            public void run() {
                l.onNoAD(NoAd.error());
            }
        });
    }

    /** Seconds between refreshes; nothing is ever shown to refresh. */
    public void setRefresh(int seconds) {
    }

    public int getECPM() {
        return -1;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
