/*
 * Loads a rewarded video in one call and plays it in a later one. showVideoAd stores the callback
 * and config, creates the ad with a listener and starts loading. onADLoad reports the eCPM and
 * success without playing anything. showVideo then plays the ad if it has not been shown and is
 * still valid, or reports 93001. Playback events, the reward and errors are forwarded to the video
 * manager callback.
 */
package com.valmevik.ntadsdk.ad.gdt.sdkad;

import android.app.Activity;

import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.ad.gdt.utils.DownloadConfirmHelper;
import com.valmevik.ntadsdk.bean.VideoAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseVideoAd;
import com.valmevik.ntadsdk.itr.VideoAdTypeCallBack;
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GDTRewardVideoAd extends BaseVideoAd {
    private final String TAG = "广点通激励视频广告:";
    private RewardVideoAD rewardVideoAD;
    /**
     * Both values are kept from showVideoAd so that showVideo, which takes no arguments, can
     * report its own failures.
     */
    private VideoManagerAdCallBack videoAdCallBack;
    private VideoAdConfigBean.AdConfigsBean adConfigsBean;

    /**
     * showVideoAd must run first, or rewardVideoAD is null and this throws. An ad already shown or
     * no longer valid is reported as 93001, and only a loaded, unshown, valid ad is played.
     */
    @Override
    public void showVideo() {
        /* 此条广告是否已经展示过 */
        if (!rewardVideoAD.hasShown()) {
            /* 当前激励视频广告是否仍然有效 */
            if (rewardVideoAD.isValid()) {
                rewardVideoAD.showAD();
            } else {
                LogUtil.e(TAG + "激励视频广告已过期，请再次请求广告后进行广告展示！");
                videoAdCallBack.onVideoAdError("9300",93001,"激励视频广告已过期",adConfigsBean);
            }
        } else {
            LogUtil.e(TAG + "此条广告已经展示过，请再次请求广告后进行广告展示！");
            videoAdCallBack.onVideoAdError("9300",93001,"此条广告已经展示过",adConfigsBean);
        }
    }

    @Override
    public void showVideoAd(Activity activity, String tagId, VideoAdConfigBean.AdConfigsBean adConfigsBean, final VideoAdTypeCallBack videoAdTypeCallBack, final VideoManagerAdCallBack videoAdCallBack) {
        this.videoAdCallBack = videoAdCallBack;
        this.adConfigsBean = adConfigsBean;
        rewardVideoAD = new RewardVideoAD(activity, adConfigsBean.getPlacementID(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // eCPM is sent divided by 100, e.g. 2000 gives "20.0"; zero or below is sent as an
                // empty string.
                if (rewardVideoAD.getECPM() > 0) {
                    videoAdCallBack.onVideoPreEcpm(String.valueOf(rewardVideoAD.getECPM() / 100f));
                } else {
                    videoAdCallBack.onVideoPreEcpm("");
                }
                // This only signals that the ad is ready; playback waits for showVideo.
                videoAdCallBack.onVideoAdSuccess();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {
                LogUtil.e(TAG + "曝光");
                videoAdCallBack.onVideoAdExposure();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward details in the map are not read; only the fact of the reward is
                // forwarded.
                videoAdCallBack.onRewardVerify();
            }

            @Override
            public void onADClick() {
                videoAdCallBack.onVideoAdClicked();
            }

            @Override
            public void onVideoComplete() {
                videoAdCallBack.onVideoAdComplete();
            }

            @Override
            public void onADClose() {
                videoAdCallBack.onVideoAdClose();

            }

            @Override
            public void onError(AdError adError) {
                LogUtil.e(TAG + adError.getErrorMsg());
                // SDK errors carry the SDK's own code and message, plus the config given to this
                // load.
                videoAdCallBack.onVideoAdError("9300",adError.getErrorCode(),adError.getErrorMsg(),adConfigsBean);
            }
        }, false);
        //判断是否有下载确认弹窗
        if(!NTAdManager.getDirectDownload()){
            rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        // Loading is asynchronous and must follow the download-confirm setup above.
        rewardVideoAD.loadAD();
    }
}
