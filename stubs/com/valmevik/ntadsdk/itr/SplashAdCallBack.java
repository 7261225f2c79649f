// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the app hears about a splash ad.
package com.valmevik.ntadsdk.itr;

import android.view.View;

public interface SplashAdCallBack {
    void onAdSuccess();

    void onAdError(String errorMsg);

    void onAdDismissed();

    void onAdTick(long millisUntilFinished);

    void onCustomAdSuccess(View view, boolean isVideo, String desc1, String desc2);

    boolean onAdClicked(String title, String url, boolean isVideo, boolean isClose);

    void splashAdExposure(String price, String desc);

    void splashAdPrice(String price, String desc);
}
