// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what the app hears about a reward video.
package com.valmevik.ntadsdk.itr;

public interface VideoAdCallBack {
    void onVideoAdShow();

    void onVideoAdClicked();

    /** The video was watched far enough to earn the reward. */
    void onRewardVerify();

    void onVideoAdClose();

    void onVideoAdError(String error);
}
