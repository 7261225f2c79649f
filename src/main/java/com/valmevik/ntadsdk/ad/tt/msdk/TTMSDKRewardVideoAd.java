/*
 * Loads and plays a rewarded video through the mediation SDK in two stages. showVideoAd stores the
 * activity, config and manager callback. It then loads at once if the SDK configuration is ready,
 * or waits for a one-shot config callback. loadAd builds the slot and reports success once the
 * video is cached. showVideo must come after that: it attaches the playback listener and shows the
 * ad only if the ad reports ready. Both stages share the ad object, the stored callback and the
 * isShown flag, which stops load failures from being forwarded once the ad has appeared.
 */
package com.valmevik.ntadsdk.ad.tt.msdk;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valmevik.ntadsdk.bean.VideoAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseVideoAd;
import com.valmevik.ntadsdk.itr.VideoAdTypeCallBack;
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告
 */
public class TTMSDKRewardVideoAd extends BaseVideoAd {

    /**
     * Manager callback saved by showVideoAd; every playback event in showVideo's listener is
     * reported through it, so showVideoAd must run first.
     */
    private VideoManagerAdCallBack videoAdCallBack;
    private GMRewardAd mttRewardAd;

    /**
     * Set true on the first show event and never cleared in this class; after that, load failures
     * are no longer forwarded to the manager.
     */
    private boolean isShown;
    private VideoAdConfigBean.AdConfigsBean adConfigsBean;
    /**
     * Kept so that a repeated showVideoAd call can unregister the previous, still pending config
     * listener.
     */
    private GMSettingConfigCallback mSettingConfigCallback;
    /**
     * Saved so that showVideo shows the ad on the same activity it was loaded with.
     */
    private Activity activity;

    private final String TAG = "头条MSDK聚合激励视频广告:";

    @Override
    public void showVideoAd(final Activity activity, final String videoPlaceId, VideoAdConfigBean.AdConfigsBean adConfigsBean, VideoAdTypeCallBack videoAdTypeCallBack, VideoManagerAdCallBack videoAdCallBack) {
        this.videoAdCallBack = videoAdCallBack;
        this.adConfigsBean = adConfigsBean;
        this.activity = activity;

        // 配置加载完成回调
        if (mSettingConfigCallback != null) {
            // Removes the listener from an earlier call, so a late config load cannot start a
            // second load with stale arguments.
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Unregisters itself before loading, so this listener triggers at most one load
                // even if the config event fires again.
                GMMediationAdSdk.unregisterConfigCallback(this);
                loadAd(activity, adConfigsBean, videoPlaceId, videoAdCallBack);
            }
        };

        // 注册 config 加载完毕的回调
        if (GMMediationAdSdk.configLoadSuccess()) {
            // The configuration is already loaded, so the listener prepared above is never
            // registered and the load starts immediately.
            loadAd(activity, adConfigsBean, videoPlaceId, videoAdCallBack);
        } else {

            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }

    }

    private void loadAd(Activity activity, VideoAdConfigBean.AdConfigsBean adConfigsBean, String videoPlaceId, VideoManagerAdCallBack videoAdCallBack) {
        // Replaces any previous ad object; showVideo always works on the most recent load.
        mttRewardAd = new GMRewardAd(activity, adConfigsBean.getPlacementID());

        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");

        // The reward name, amount, orientation and user id are fixed here rather than read from
        // adConfigsBean, and playback is requested muted at zero volume.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())  //自定义优量汇参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //自定义百度联盟参数
                .setCustomData(customData)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setUseSurfaceView(true) //使用SurfaceView播放视频广告
                .setOrientation(1)   //期望视频的播放方向：竖屏
                .setMuted(true)
                .build();
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                // Success is signalled only after caching; the plain load event above reports
                // nothing to the manager.
                videoAdCallBack.onVideoAdSuccess();
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                LogUtil.e(TAG+adError.message);
                // Suppressed once the ad has been shown, so a late failure cannot follow an
                // exposure already reported.
                if (!isShown) {
                    videoAdCallBack.onVideoAdError("9300", adError.code, adError.message, adConfigsBean);
                }
            }
        });
    }

    @Override
    public void showVideo() {
        // If loading has not finished or has failed, this call does nothing and no callback fires.
        if (mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardClick() {
                    videoAdCallBack.onVideoAdClicked();
                }

                @Override
                public void onRewardVerify(RewardItem rewardItem) {
                    videoAdCallBack.onRewardVerify();
                }

                @Override
                public void onRewardedAdClosed() {
                    videoAdCallBack.onVideoAdClose();
                }

                @Override
                public void onRewardedAdShow() {
                    LogUtil.e(TAG+"广告展示成功");
                    isShown = true;
                    // Reports the pre-eCPM divided by 100, for example "1500" becomes "15.0". A
                    // value of zero or below sends nothing, while a missing or empty value sends
                    // an empty string.
                    if(mttRewardAd != null && mttRewardAd.getShowEcpm() != null && !TextUtils.isEmpty(mttRewardAd.getShowEcpm().getPreEcpm())){
                        float preEcpm = Float.parseFloat(mttRewardAd.getShowEcpm().getPreEcpm());
                        if (preEcpm > 0) {
                            videoAdCallBack.onVideoPreEcpm("" + preEcpm / 100f);
                        }
                    }else{
                        videoAdCallBack.onVideoPreEcpm("");
                    }
                    // In this handler exposure is always reported after the eCPM step.
                    videoAdCallBack.onVideoAdExposure();
                }

                @Override
                public void onRewardedAdShowFail(AdError adError) {
                    LogUtil.e(TAG+"展示失败");
                    // A null error is dropped, so in that case no failure reaches the manager.
                    if(adError != null){
                        videoAdCallBack.onVideoAdError("9300", adError.code, adError.message, adConfigsBean);
                    }

                }

                @Override
                public void onVideoComplete() {
                    videoAdCallBack.onVideoAdComplete();
                }

                @Override
                public void onVideoError() {
                    LogUtil.e(TAG+"加载失败");
                    // The SDK passes no error object here, so a fixed code and message are
                    // reported.
                    videoAdCallBack.onVideoAdError("9300", 93001, "加载失败", adConfigsBean);
                }

                @Override
                public void onSkippedVideo() {
                    videoAdCallBack.onVideoAdSkip();
                }
            });
            mttRewardAd.showRewardAd(activity);
        }
    }
}
