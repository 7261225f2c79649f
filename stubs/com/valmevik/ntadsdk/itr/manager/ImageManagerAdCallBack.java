// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what an image-ad wrapper reports to the SDK's image manager.
package com.valmevik.ntadsdk.itr.manager;

import android.view.View;

import com.valmevik.ntadsdk.bean.AdInfoBean;
import com.valmevik.ntadsdk.bean.ImageAdConfigBean;

public interface ImageManagerAdCallBack {
    void onAdPreEcpm(String ecpm);

    void onAdSuccess();

    void onImageAdShow(View adView, String adId, String placementId, AdInfoBean adInfoBean);

    void onImageAdExposure();

    boolean onImageAdClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);

    void onImageAdClose();

    /** The network that actually filled the ad, for an aggregating network. */
    void onAdSourceTwo(String source);

    void onImageAdError(String code, int errorCode, String message, ImageAdConfigBean.AdConfigsBean adConfigsBean);
}
