// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the app hears about an image ad.
package com.valmevik.ntadsdk.itr;

import android.view.View;

import com.valmevik.ntadsdk.bean.AdInfoBean;

public interface ImageAdCallBack {
    void onImageAdShow(View adView, String adId, String placeId, AdInfoBean adInfoBean);

    boolean onImageAdClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);

    void onImageAdClose();

    void onImageAdError(String error);

    /** The ad's price (the network's, else the configured limit) and the configured average. */
    default void imageAdPrice(String price, String avg) {
    }

    /** The ad was seen. */
    default void imageAdExposure(String price, String avg) {
    }
}
