/*
 * Loads a template-rendered native interstitial through NativeTempletAd and places it in the
 * container of the NTInterstitialAdViewNoWeb passed in. showScreenAd reads that container, creates
 * and stores the ad, then calls loadAd. On success the first ad view goes into an inflated screen
 * layout, which replaces the container's contents. Unlike the banner variant, exposure is reported
 * from onAdShow and onRenderSuccess does nothing. destroy releases the stored ad and does nothing
 * before showScreenAd has run. Errors go to onScreenImageLoadFailed with source "9300".
 */
package com.valmevik.ntadsdk.ad.oppo.nativeexpressad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.valmevik.ntadsdk.R;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

import java.util.List;

public class OppoScreenNativeExpressAd extends BaseScreenAd {

    private NativeTempletAd mNativeTempletAd;
    private final String TAG = "Oppo原生模板渲染 插屏广告:";

    @Override
    public void destroy() {
        if (null != mNativeTempletAd) {
            mNativeTempletAd.destroyAd();
        }
    }

    @Override
    public void showScreenAd(Activity activity, String adTagName, NTInterstitialAdViewNoWeb inStl, boolean isNightMode, ScreenAdConfigBean.AdConfigsBean ntAdConfigBean, ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try {
            // The container is read once, up front, and captured by the listener. If it is null,
            // the ad view is rendered in the wrapper but never attached to the screen.
            ViewGroup screenAdContainer = inStl.getScreenAdContainer();
            mNativeTempletAd = new NativeTempletAd(activity, ntAdConfigBean.getPlacementID(), null, new INativeTempletAdListener() {
                @Override
                public void onAdSuccess(List<INativeTempletAdView> list) {
                    try {
                        if (list != null && list.size() > 0) {
                            // Load success is reported before adView is checked, so a null view
                            // yields a success followed by a failure.
                            screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                            INativeTempletAdView mINativeAdView = list.get(0);

                            // The inflated screen layout holds an ll_ad slot that receives the ad
                            // view.
                            View view = View.inflate(activity, R.layout.nt_layout_ks_express_screen, null);

                            LinearLayout ll_ad = view.findViewById(R.id.ll_ad);

                            View adView = mINativeAdView.getAdView();

                            if (null != adView) {
                                // render is called only when the slot exists. The wrapper is still
                                // added to the container either way.
                                if (ll_ad != null) {
                                    ll_ad.removeAllViews();
                                    ll_ad.addView(adView);
                                    mINativeAdView.render();
                                }
                                if (screenAdContainer != null) {

                                    // Clearing first means the container shows only this ad's
                                    // wrapper.
                                    screenAdContainer.removeAllViews();
                                    screenAdContainer.addView(view);

                                }
                            } else {
                                LogUtil.e(TAG + "广告布局为空");
                                // A null ad view here is reported with 93003, the same code used
                                // for caught exceptions.
                                screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, "广告布局为空", ntAdConfigBean);
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.e(TAG + ex.getMessage());
                        // This catch covers exceptions raised inside the SDK callback, which the
                        // outer try cannot catch.
                        screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, ex.getMessage(), ntAdConfigBean);
                    }
                }

                @Override
                public void onAdFailed(NativeAdError error) {
                    LogUtil.e(TAG + error.code + error.msg);
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", error.code, error.msg, ntAdConfigBean);
                }

                @Override
                public void onAdShow(INativeTempletAdView view) {
                    // Exposure and the pre-eCPM report come from onAdShow in this class, not from
                    // render success.
                    LogUtil.e(TAG + "广告展示成功");
                    screenAdImageLoadCallBack.onScreenImageAdExposure();
                    screenAdImageLoadCallBack.onScreenAdPreEcpm("");
                }

                @Override
                public void onAdClick(INativeTempletAdView view) {
                    // A click reaches the manager as a close, followed by a click with empty
                    // details.
                    screenAdImageLoadCallBack.onScreenClose();
                    screenAdImageLoadCallBack.onScreenImageClicked("","",false,false);
                }

                @Override
                public void onAdClose(INativeTempletAdView view) {
                    screenAdImageLoadCallBack.onScreenClose();
                }

                @Override
                public void onRenderSuccess(INativeTempletAdView view) {

                }

                @Override
                public void onRenderFailed(NativeAdError error, INativeTempletAdView view) {
                    LogUtil.e(TAG + error.code + error.msg);
                    // Render failures use the same failure callback as load failures, with the
                    // SDK's own code.
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", error.code, error.msg, ntAdConfigBean);
                }
            });
            // Starts the load. Every later step happens on the listener.
            mNativeTempletAd.loadAd();

        } catch (Exception ex) {

            ex.printStackTrace();
            LogUtil.e(TAG + ex.getMessage());
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300", 93003, ex.getMessage(), ntAdConfigBean);
        }
    }
}
