/*
 * Shows a mediated interstitial through the AnyThink auto-load interstitial API and reports its
 * lifecycle to a ScreenManagerAdImageLoadCallBack. showScreenAd registers the placement and starts
 * auto-loading with a listener that sets isLoaded or reports a load failure. It then starts a
 * countdown that polls readiness, and the countdown calls showAd either on an early ready tick or
 * when it runs out. showAd shows the ad through an event listener that sets isShow and forwards
 * eCPM, source name, exposure, clicks and close, and destroy cancels the countdown and clears both
 * flags.
 */
package com.valmevik.ntadsdk.ad.topon;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: TopOn聚合插屏广告
 */
public class TopOnScreenAd extends BaseScreenAd {
    private final String TAG = "TopOn聚合插屏广告:";
    /**
     * Set only when the network reports the ad shown; the polling tick checks it before calling
     * showAd.
     */
    private boolean isShow;
    /**
     * Set by the auto-load listener; a tick needs it true as well as isAdReady before it shows.
     */
    private boolean isLoaded;
    /**
     * Created anew on each showScreenAd call; cancelled on load failure, after an early show, and
     * in destroy.
     */
    private CountDownTimer timer;

    /**
     * description: 展示广告
     */
    private void showAd(Activity activity, NTInterstitialAdViewNoWeb ntInterstitialAdViewNoWeb, String placementId, ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack, ScreenAdConfigBean.AdConfigsBean adConfigsBean) {
        try {
            // Readiness is checked again here because onFinish calls this method without checking
            // it first.
            if (ATInterstitialAutoAd.isAdReady(placementId)) {
                LogUtil.e(TAG + "广告id:" + placementId + "准备就绪，可以展示");
                LogUtil.e(TAG + "当前广告位优先级最高的广告信息：" + ATInterstitialAutoAd.checkAdStatus(placementId).getATTopAdInfo().toString());
                ATInterstitialAutoAd.show(activity, placementId, new ATInterstitialAutoEventListener() {
                    @Override
                    public void onInterstitialAdShow(ATAdInfo entity) {
                        isShow = true;
                        LogUtil.e(TAG + "展示成功:" + entity.toString());
                        // A zero or negative eCPM skips the pre-eCPM callback; a value such as 1.5
                        // is passed on as the string "1.5".
                        if (entity.getEcpm() > 0) {
                            screenAdImageLoadCallBack.onScreenAdPreEcpm(entity.getEcpm() + "");
                        }
                        screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                        // Map the mediated network firm id to its source name
                        String sourceName = "";
                        // Any firm id other than 8, 15, 22 or 28 leaves sourceName empty, and
                        // onAdSourceTwo still receives that empty string.
                        switch (entity.getNetworkFirmId()) {
                            case 8:
                                sourceName = "广点通";
                                break;
                            case 15:
                                sourceName = "穿山甲";
                                break;
                            case 22:
                                sourceName = "百度";
                                break;
                            case 28:
                                sourceName = "快手";
                                break;
                        }
                        screenAdImageLoadCallBack.onAdSourceTwo(sourceName);
                        screenAdImageLoadCallBack.onScreenImageAdExposure();
                        // The placeholder view is dismissed only after success and exposure have
                        // been reported.
                        ntInterstitialAdViewNoWeb.dismiss();
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo entity) {
                        LogUtil.e(TAG + "点击广告");
                        // The mediated click carries no link data, so empty strings and false
                        // flags are forwarded.
                        screenAdImageLoadCallBack.onScreenImageClicked("", "", false, false);
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo entity) {

                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo entity) {

                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError error) {

                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo entity) {
                        LogUtil.e(TAG + "关闭广告");
                        screenAdImageLoadCallBack.onScreenClose();
                    }

                    @Override
                    public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

                    }

                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

                    }
                });
            } else {
                LogUtil.e(TAG + "广告id:" + placementId + "没有就绪，不能展示");
                // A placement that is not ready is reported as a load failure with code 9300 and
                // detail 0.
                screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 0, "没有就绪，不能展示", adConfigsBean);
            }
        } catch (Exception e) {
            // Failures thrown while showing are reported the same way as not-ready, with the
            // exception message as the description.
            LogUtil.e(TAG + "广告id:" + placementId + "展示失败:" + e.getMessage());
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 0, e.getMessage(), adConfigsBean);
        }
    }

    @Override
    public void destroy() {
        // The timer is null if destroy runs before showScreenAd.
        if (timer != null) {
            timer.cancel();
        }
        isShow = false;
        isLoaded = false;
    }

    @Override
    public void showScreenAd(Activity activity, String adID, NTInterstitialAdViewNoWeb ntInterstitialAdViewNoWeb, boolean isVideo, ScreenAdConfigBean.AdConfigsBean adConfigsBean, ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            Map<String, Object> localExtraMap = new HashMap<>();
            localExtraMap.put("key_width", 600);  //The expected image width of the interstitial ad.
            localExtraMap.put("key_height", 600); //The expected image height of the interstitial ad.

            Map<String, Object> localHorizonExtraMap = new HashMap<>();
            localHorizonExtraMap.put("key_width", 1280);  //The expected image width of the interstitial ad.
            localHorizonExtraMap.put("key_height", 720); //The expected image height of the interstitial ad.

            Map<String, Object> localKSExtraMap = new HashMap<>();
            localHorizonExtraMap.put("key_width", 288);
            localHorizonExtraMap.put("key_height", 0);

            LogUtil.e(TAG + "开始初始化");
            // The placement is registered before init, so it is included when auto-loading starts.
            ATInterstitialAutoAd.addPlacementId(new String[]{adConfigsBean.getPlacementID()});

            //Initialize ATInterstitialAutoAd, and register the listener
            ATInterstitialAutoAd.init(activity, null, new ATInterstitialAutoLoadListener() {
                @Override
                public void onInterstitialAutoLoaded(String placementId) {
                    isLoaded = true;
                    LogUtil.e(TAG + "加载成功:" + placementId);
                }

                @Override
                public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
                    LogUtil.e(TAG + "加载失败");
                    isLoaded = false;
                    // Cancelling stops later ticks and onFinish, so showAd is not reached after a
                    // failure has already been reported.
                    if (timer != null) {
                        timer.cancel();
                    }
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", Integer.parseInt(adError.getCode()), adError.getDesc(), adConfigsBean);
                }
            });


            // Runs for 5000 ms with a tick every 500 ms, giving about ten checks; an ad that
            // becomes ready at 1.2 s is shown on the tick near 1.5 s.
            timer = new CountDownTimer(5000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.e(TAG + "广告准备检测中...");
                    if (ATInterstitialAutoAd.isAdReady(adConfigsBean.getPlacementID())) {
                        if (!isShow && isLoaded) {
                            showAd(activity, ntInterstitialAdViewNoWeb, adConfigsBean.getPlacementID(), screenAdImageLoadCallBack, adConfigsBean);
                            // Cancelling inside onTick also prevents onFinish, so the ad is not
                            // shown a second time.
                            this.cancel();
                            LogUtil.e("广告准备检测完毕...");
                            // Valid caches for the placement are only logged here, each with its
                            // index.
                            List<ATAdInfo> adCaches = ATInterstitialAutoAd.checkValidAdCaches(adConfigsBean.getPlacementID());
                            if (adCaches != null && adCaches.size() > 0) {
                                for (int i = 0; i < adCaches.size(); i++) {
                                    LogUtil.e(TAG + "广告位下的第" + i + "个广告信息：" + adCaches.get(i).toString());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // When no tick has shown the ad, the final attempt runs here without checking
                    // isShow or isLoaded; showAd still reports failure if the ad is not ready.
                    showAd(activity, ntInterstitialAdViewNoWeb, adConfigsBean.getPlacementID(), screenAdImageLoadCallBack, adConfigsBean);
                }
            };

            timer.start();


        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG + e.getMessage());
            // Exceptions thrown synchronously during setup are reported with detail code 93003;
            // listener callbacks run later, outside this try.
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, e.getMessage(), adConfigsBean);
        }
    }
}
