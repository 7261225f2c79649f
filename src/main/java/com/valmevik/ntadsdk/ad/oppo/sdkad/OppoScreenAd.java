/*
 * Loads a full-screen SDK InterstitialAd and shows it as soon as it is ready. showScreenAd creates
 * and stores the ad, registers a listener, then calls loadAd. onAdReady calls showAd and reports
 * load success, and onAdShow dismisses the NTInterstitialAdViewNoWeb passed in before reporting
 * exposure. destroy releases the stored ad if one was created.
 */
package com.valmevik.ntadsdk.ad.oppo.sdkad;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

public class OppoScreenAd extends BaseScreenAd {

    private InterstitialAd mInterstitialAd;
    private final String TAG = "Oppo插屏广告:";

    @Override
    public void destroy() {
        if (null != mInterstitialAd) {
            mInterstitialAd.destroyAd();
        }
    }

    @Override
    public void showScreenAd(Activity activity, String adTagName, NTInterstitialAdViewNoWeb inStl, boolean isNightMode, ScreenAdConfigBean.AdConfigsBean ntAdConfigBean, ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            // Each call replaces the stored ad, and destroy acts only on the latest one.
            mInterstitialAd = new InterstitialAd(activity, ntAdConfigBean.getPlacementID());
            mInterstitialAd.setAdListener(new IInterstitialAdListener() {
                @Override
                public void onAdReady() {

                    LogUtil.e(TAG+"onAdReady");

                    // The ad is shown immediately on load, before success is reported to the
                    // manager.
                    mInterstitialAd.showAd();

                    screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                }

                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onAdFailed(int i, String s) {
                    LogUtil.e(TAG+i + s);
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", i, s, ntAdConfigBean);
                }

                @Override
                public void onAdShow() {
                    LogUtil.e(TAG+"广告展示成功");
                    // inStl is dismissed only once the SDK reports the ad shown. This class does
                    // not dismiss it on a load failure.
                    inStl.dismiss();
                    screenAdImageLoadCallBack.onScreenImageAdExposure();
                    screenAdImageLoadCallBack.onScreenAdPreEcpm("");
                }

                @Override
                public void onAdClick() {
                    // A click is reported as a close followed by a click with empty details, the
                    // same as the native template interstitial.
                    screenAdImageLoadCallBack.onScreenClose();
                    screenAdImageLoadCallBack.onScreenImageClicked("","",false,false);
                }

                @Override
                public void onAdClose() {
                    LogUtil.e(TAG+"onAdClose");
                    screenAdImageLoadCallBack.onScreenClose();
                }
            });
            // Starts loading. showAd and all reporting happen later, on the listener.
            mInterstitialAd.loadAd();

        } catch (Exception ex) {

            ex.printStackTrace();
            LogUtil.e(TAG+ex.getMessage());
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, ex.getMessage(), ntAdConfigBean);
        }
    }


}
