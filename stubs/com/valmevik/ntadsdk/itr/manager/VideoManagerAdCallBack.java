// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): what a reward-video wrapper reports to the SDK's video manager.
package com.valmevik.ntadsdk.itr.manager;

import com.valmevik.ntadsdk.bean.VideoAdConfigBean;

public interface VideoManagerAdCallBack {
    void onVideoAdSuccess();

    void onVideoAdExposure();

    void onVideoPreEcpm(String ecpm);

    void onVideoAdClicked();

    void onVideoAdSkip();

    void onVideoAdComplete();

    void onRewardVerify();

    void onVideoAdClose();

    void onVideoAdError(String code, int errorCode, String message, VideoAdConfigBean.AdConfigsBean adConfigsBean);

    void onAdSourceTwo(String source);
}
