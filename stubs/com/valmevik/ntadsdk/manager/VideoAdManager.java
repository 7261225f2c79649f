// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the reward-video loader.
// The ad services are not rebuilt, so no video plays and no reward is earned: a request reports an error at once.
package com.valmevik.ntadsdk.manager;

import android.app.Activity;

import com.valmevik.ntadsdk.itr.VideoAdCallBack;

public class VideoAdManager {

    public void showVideoAd(Activity activity, String placeId, VideoAdCallBack callBack) {
        if (callBack != null) {
            callBack.onVideoAdError("ad service not available");
        }
    }
}
