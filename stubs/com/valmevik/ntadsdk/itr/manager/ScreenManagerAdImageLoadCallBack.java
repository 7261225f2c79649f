// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what an interstitial wrapper reports to the SDK's interstitial manager.
package com.valmevik.ntadsdk.itr.manager;

import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;

public interface ScreenManagerAdImageLoadCallBack {
    void onScreenImageLoadSuccess();

    void onScreenImageLoadFailed(String code, int errorCode, String message, ScreenAdConfigBean.AdConfigsBean adConfigsBean);

    void onScreenImageAdExposure();

    void onScreenAdPreEcpm(String ecpm);

    /** True when the app handled the click itself. */
    boolean onScreenImageClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);

    void onScreenClose();

    void onAdSourceTwo(String source);
}
