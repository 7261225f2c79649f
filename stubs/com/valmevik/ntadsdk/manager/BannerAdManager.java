// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the banner ad loader.
// The ad services are not rebuilt, so no banner shows: a request reports an error at once and the container stays as it is.
package com.valmevik.ntadsdk.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.itr.BannerAdCallBack;

public class BannerAdManager {

    private boolean destroyed;

    public void showBannerAd(Activity activity, String placeId, ViewGroup container, BannerAdCallBack callBack) {
        if (callBack != null && !destroyed) {
            callBack.onBannerAdError("ad service not available");
        }
    }

    /** After this no answer reaches the page. */
    public void destory() {
        destroyed = true;
    }
}
