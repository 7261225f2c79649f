// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the splash ad loader. The ad
// services are not rebuilt, so no splash ad shows: a request reports an error at once.
package com.valmevik.ntadsdk.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.itr.SplashAdCallBack;
import com.valmevik.ntadsdk.view.NTSkipView;

import java.util.List;

public class SplashAdManager {

    private List<View> mClickedViews;

    /** The views that count as clicks on the ad (kept for the ad that never comes). */
    public void registerClickedViews(List<View> views) {
        mClickedViews = views;
    }

    public void showSplashAd(String placeId, Activity activity, ViewGroup container, NTSkipView skipView,
                             int adType, SplashAdCallBack callBack) {
        if (callBack != null) {
            callBack.onAdError("ad service not available");
        }
    }
}
