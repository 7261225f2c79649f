// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what a banner wrapper reports to the SDK's banner manager.
package com.valmevik.ntadsdk.itr.manager;

import android.view.View;

import com.valmevik.ntadsdk.bean.BannerAdConfigBean;

public interface BannerManagerAdCallBack {
    void onBannerAdShow(View adView);

    void onBannerAdSuccess();

    void onBannerAdExposure();

    void onBannerAdPreEcpm(String ecpm);

    void onBannerAdClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);

    void onBannerAdClose();

    void onBannerAdError(String code, int errorCode, String message, BannerAdConfigBean.AdConfigsBean adConfigsBean);

    void onAdSourceTwo(String source);
}
