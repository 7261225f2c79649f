// Stand-in for the OPPO (HeyTap) ad SDK (not served): what happens to the splash ad.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdDismissed();

    void onAdClick();
}
