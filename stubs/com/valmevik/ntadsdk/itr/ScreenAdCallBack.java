// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the app hears about an interstitial.
package com.valmevik.ntadsdk.itr;

public interface ScreenAdCallBack {
    void onScreenAdShow();

    void onScreenAdClose();

    boolean onScreenAdClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);

    void onScreenAdError(String error);

    /** The ad's price as the network gave it. */
    default void screenAdPrice(String price, String desc) {
    }

    /** The ad was seen. */
    default void screenAdExposure(String price, String desc) {
    }
}
