/*
 * Loads a template-rendered native banner through the SDK's NativeTempletAd and forwards each SDK
 * event to the BannerManagerAdCallBack. showBannerAd creates and stores the ad object, then calls
 * loadAd. Results arrive later on the listener, where the first returned ad view is wrapped in an
 * inflated layout and handed to the manager through onBannerAdShow. adDestroy releases the stored
 * ad, so it has an effect only after showBannerAd has run, and each new showBannerAd call replaces
 * the stored reference. Load failures, render failures and caught exceptions all end in
 * onBannerAdError with source "9300".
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
import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack;
import com.valmevik.ntadsdk.itr.BaseBannerAd;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

import java.util.List;

public class OppoBannerNativeExpressAd extends BaseBannerAd {

    /**
     * Set on each showBannerAd call and null until then, which is why adDestroy checks it first.
     */
    private NativeTempletAd mNativeTempletAd;
    private final String TAG = "Oppo原生模板渲染 Banner广告:";

    @Override
    public void adResume() {
    }

    @Override
    public void adDestroy() {
        if (mNativeTempletAd != null) {
            mNativeTempletAd.destroyAd();
        }
    }

    @Override
    public void showBannerAd(Activity mActivity, boolean isRequestAd, String ntListAdTag, String sourcePositionId, int positionId, ViewGroup bannerAdContainer, String layoutNameOrID,
                             boolean isNightMode, final BannerAdConfigBean.AdConfigsBean ntAdConfigBean,
                             final BannerManagerAdCallBack bannerAdCallBack,
                             final BannerAdSizeCallBack bannerAdSizeCallBack, int pxWidth) {
        try {
            // The anonymous listener captures the activity, the config and the callbacks.
            // ntAdConfigBean supplies the placement id and is passed back with every error report.
            mNativeTempletAd = new NativeTempletAd(mActivity, ntAdConfigBean.getPlacementID(), null, new INativeTempletAdListener() {

                @Override
                public void onAdSuccess(List<INativeTempletAdView> list) {
                    // Exceptions thrown while building the view are caught here because this code
                    // runs from the SDK's callback, outside the outer try block.
                    try {
                        if (list != null && list.size() > 0) {
                            // Success is reported as soon as a non-empty list arrives, before
                            // adView is checked. A null adView therefore yields onBannerAdSuccess
                            // followed by onBannerAdError.
                            bannerAdCallBack.onBannerAdSuccess();
                            // Only the first ad is used, and any others in the list are ignored.
                            INativeTempletAdView mINativeAdView = list.get(0);

                            // The manager receives this inflated wrapper, not adView itself. The
                            // ll_ad inside it is the slot that holds the ad view.
                            View view = View.inflate(mActivity, R.layout.nt_layout_ks_express_banner, null);

                            LinearLayout ll_ad = view.findViewById(R.id.ll_ad);

                            View adView = mINativeAdView.getAdView();

                            if (adView != null) {

                                // Clearing first keeps the slot holding exactly one child.
                                ll_ad.removeAllViews();
                                ll_ad.addView(adView);
                                // render is called after the view is attached. Its outcome arrives
                                // on onRenderSuccess or onRenderFailed.
                                mINativeAdView.render();
                                bannerAdCallBack.onBannerAdShow(view);
                            } else {
                                LogUtil.e(TAG + "广告数据为空");
                                // 93001 is used for the empty-data case, and 93003 for caught
                                // exceptions.
                                bannerAdCallBack.onBannerAdError("9300", 93001, "广告数据为空", ntAdConfigBean);
                            }
                        } else {
                            LogUtil.e(TAG + "广告数据为空");
                            bannerAdCallBack.onBannerAdError("9300", 93001, "广告数据为空", ntAdConfigBean);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogUtil.e(TAG + "广告异常");
                        bannerAdCallBack.onBannerAdError("9300", 93003, ex.getMessage(), ntAdConfigBean);
                    }
                }

                @Override
                public void onAdFailed(NativeAdError error) {
                    // The SDK's code and message are forwarded unchanged in place of a local code.
                    LogUtil.e(TAG + error.code + error.msg);
                    bannerAdCallBack.onBannerAdError("9300", error.code, error.msg, ntAdConfigBean);
                }

                @Override
                public void onAdShow(INativeTempletAdView view) {

                }

                @Override
                public void onAdClick(INativeTempletAdView view) {
                    // The click is forwarded with empty strings and false flags, so no ad details
                    // reach the manager.
                    bannerAdCallBack.onBannerAdClicked("","",false,false);
                }

                @Override
                public void onAdClose(INativeTempletAdView view) {
                    bannerAdCallBack.onBannerAdClose();
                }

                @Override
                public void onRenderSuccess(INativeTempletAdView view) {
                    // In this class exposure and the pre-eCPM report are tied to render success,
                    // while onAdShow is left empty.
                    LogUtil.e(TAG + "广告展示成功");
                    bannerAdCallBack.onBannerAdExposure();
                    bannerAdCallBack.onBannerAdPreEcpm("");
                }

                @Override
                public void onRenderFailed(NativeAdError error, INativeTempletAdView view) {
                    LogUtil.e(TAG + error.msg);
                    bannerAdCallBack.onBannerAdError("9300", error.code, error.msg, ntAdConfigBean);
                }
            });
            // loadAd starts the request. The listener has to be given in the constructor above,
            // before this call.
            mNativeTempletAd.loadAd();

        } catch (Exception ex) {
            // Only exceptions thrown during construction or loadAd reach this catch, and they are
            // reported with 93003.
            LogUtil.e(TAG + ex.getMessage());
            ex.printStackTrace();
            bannerAdCallBack.onBannerAdError("9300", 93003, ex.getMessage(), ntAdConfigBean);
        }
    }
}
