// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the app hears about a banner ad.
package com.valmevik.ntadsdk.itr;

import android.view.View;

public interface BannerAdCallBack {
    void onBannerAdShow(View adView);

    void onBannerAdError(String error);

    void onBannerAdClose();

    /** True when the app has handled the click itself. */
    boolean onBannerAdClicked(String adType, String adUrl, boolean isDeepLink, boolean isDownload);
}
