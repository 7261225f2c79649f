/*
 * Loads an interstitial through the mediation SDK and shows it as soon as it loads. On load,
 * showScreenAd reports success, dismisses the supplied container, attaches the interaction
 * listener, then shows the ad on the given activity. Exposure, clicks, closes and failures are
 * passed to the manager callback. The ad object is kept in a field so destroy can release it.
 * Exceptions raised while setting up the load are caught and reported as load failures.
 */
package com.valmevik.ntadsdk.ad.tt.msdk;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

/**
 * 插屏广告
 */
public class TTMSDKScreenAd extends BaseScreenAd {
    /**
     * The most recent interstitial; each showScreenAd call replaces it, and destroy releases only
     * this one.
     */
    private GMInterstitialAd mInterstitialAd;
    private final String TAG = "头条MSDK插屏广告:";

    @Override
    public void destroy() {
        // Does nothing when showScreenAd has not yet created an ad.
        if(mInterstitialAd != null){
            mInterstitialAd.destroy();
        }
    }

    @Override
    public void showScreenAd(final Activity activity, String placeId, final NTInterstitialAdViewNoWeb adContainer, boolean showCloseBtn, final ScreenAdConfigBean.AdConfigsBean adConfigsBean, final ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            mInterstitialAd = new GMInterstitialAd(activity, adConfigsBean.getPlacementID());

            GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 百度扩展参数
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 广点通扩展参数
                    .setImageAdSize(600,600)//期望模板渲染的view大小
                    .setVolume(0.5f)
                    .setMuted(true)//true为静音，false为开启声音。
                    .build();
            // Success reporting and display both happen inside this load callback, so callers have
            // no separate show step.
            mInterstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
                @Override
                public void onInterstitialLoad() {
                    screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                    // The container is dismissed before showing, because the SDK displays the ad
                    // on the activity passed to showAd, not inside adContainer.
                    adContainer.dismiss();
                    //设置插屏广告行为监听器
                    mInterstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                        @Override
                        public void onInterstitialShow() {
                            LogUtil.e(TAG+"广告展示成功");
                            // Reports the pre-eCPM divided by 100, for example "2500" becomes
                            // "25.0". Zero or below reports nothing, while a missing or empty
                            // value reports an empty string.
                            if(mInterstitialAd != null && mInterstitialAd.getShowEcpm() != null && !TextUtils.isEmpty(mInterstitialAd.getShowEcpm().getPreEcpm())){
                                float preEcpm = Float.parseFloat(mInterstitialAd.getShowEcpm().getPreEcpm());
                                if (preEcpm > 0) {
                                    screenAdImageLoadCallBack.onScreenAdPreEcpm("" + preEcpm / 100f);
                                }
                            }else{
                                screenAdImageLoadCallBack.onScreenAdPreEcpm("");
                            }
                            screenAdImageLoadCallBack.onScreenImageAdExposure();
                        }

                        @Override
                        public void onInterstitialShowFail(AdError adError){
                            LogUtil.e(TAG+adError.code+adError.message);
                            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", adError.code, adError.message, adConfigsBean);
                        }

                        @Override
                        public void onAdOpened() {}

                        @Override
                        public void onAdLeftApplication() {}

                        @Override
                        public void onInterstitialAdClick() {
                            // Clicks are reported with two empty strings and both flags false; no
                            // click details are passed on.
                            screenAdImageLoadCallBack.onScreenImageClicked("","",false,false);
                        }

                        @Override
                        public void onInterstitialClosed() {
                            screenAdImageLoadCallBack.onScreenClose();
                        }
                    });
                    LogUtil.e(TAG+"广告渲染成功");
                    //小米手机的黑屏问题
                    if(activity.getWindow().getDecorView().getVisibility() != View.VISIBLE){
                        String brand = Build.BRAND;
                        if("xiaomi".equals(brand.toLowerCase()) || "redmi".equals(brand.toLowerCase())){
                            LogUtil.e(TAG+"小米手机黑屏问题");
                            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300",93001, "小米手机黑屏问题", adConfigsBean);
                            return;
                        }
                    }
                    //在插屏广告展示的位置调用show方法并传入上下文activity
                    mInterstitialAd.showAd(activity);
                }

                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    LogUtil.e(TAG+adError.code+adError.message);
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", adError.code, adError.message, adConfigsBean);
                }

            });
        } catch (Exception e) {
            // Exceptions thrown while creating the ad or starting the load are reported as a load
            // failure with code 93003 instead of propagating to the caller.
            e.printStackTrace();
            LogUtil.e(TAG+e.getMessage());
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, e.getMessage(), adConfigsBean);
        }

    }
}
