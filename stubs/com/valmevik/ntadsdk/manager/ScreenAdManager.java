// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the interstitial ad loader.
// The ad services are not rebuilt, so no interstitial shows: a request reports an error at once.
package com.valmevik.ntadsdk.manager;

import android.app.Activity;

import com.valmevik.ntadsdk.itr.ScreenAdCallBack;

public class ScreenAdManager {

    private boolean mEnabled = true;

    /** Off while the page is paused: an answer arriving then is not shown. */
    public void switchScreenAd(boolean enabled) {
        mEnabled = enabled;
    }

    public void showScreenAd(Activity activity, String placeId, ScreenAdCallBack callBack) {
        if (callBack != null && mEnabled) {
            callBack.onScreenAdError("ad service not available");
        }
    }
}
