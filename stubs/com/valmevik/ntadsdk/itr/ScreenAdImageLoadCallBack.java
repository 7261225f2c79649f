// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the SDK's interstitial hears from its load.
package com.valmevik.ntadsdk.itr;

public interface ScreenAdImageLoadCallBack {
    void onScreenImageLoadSuccess();

    void onScreenImageLoadFailed(String error);

    boolean onScreenImageClicked(String title, String desc, boolean isDeepLink, boolean isDownload);

    void onScreenClose();

    void screenAdExposure(String limit, String avg);

    void screenAdPrice(String limit, String avg);
}
