// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what a splash wrapper reports to the SDK's splash manager.
package com.valmevik.ntadsdk.itr.manager;

import android.view.View;

import com.valmevik.ntadsdk.bean.SplashAdConfigBean;

public interface SplashManagerAdCallBack {
    void onAdSuccess(View adView, boolean isFullScreen, String adType, String adUrl);

    void onSplashAdExposure();

    void onAdPreEcpm(String ecpm);

    void onAdClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);

    void onAdDismissed();

    void onAdError(String code, int errorCode, String message, SplashAdConfigBean.AdConfigsBean adConfigsBean);

    void onAdSourceTwo(String source);

    /** The time left before the splash closes by itself. */
    default void onAdTick(long millisUntilFinished) {
    }
}
