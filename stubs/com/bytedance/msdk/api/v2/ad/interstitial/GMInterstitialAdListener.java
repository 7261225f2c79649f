// Stand-in for the GroMore ad mediation SDK (not served): what happens to a shown interstitial.
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialShowFail(AdError adError);

    void onAdOpened();

    void onAdLeftApplication();

    void onInterstitialAdClick();

    void onInterstitialClosed();
}
