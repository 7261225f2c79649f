/*
 * Shows a standard SDK BannerAd. showBannerAd creates and stores the ad, attaches a listener that
 * forwards ready, failure, show, click and close events to the BannerManagerAdCallBack, then
 * places the SDK's ad view in an inflated layout and calls loadAd. The ad view is read from the
 * BannerAd right after construction, before loading. The view passed to onBannerAdShow is that SDK
 * view itself, not the inflated wrapper. adDestroy releases the stored ad if one was created.
 */
package com.valmevik.ntadsdk.ad.oppo.sdkad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.valmevik.ntadsdk.R;
import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack;
import com.valmevik.ntadsdk.itr.BaseBannerAd;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;

public class OppoBannerAd extends BaseBannerAd {

    private BannerAd mBannerAd;
    private final String TAG = "Oppo Banner广告:";

    @Override
    public void adResume() {
    }

    @Override
    public void adDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }

    }

    @Override
    public void showBannerAd(Activity mActivity, boolean isRequestAd, String ntListAdTag, String sourcePositionId, int positionId, ViewGroup bannerAdContainer, String layoutNameOrID, boolean isNightMode,
                             final BannerAdConfigBean.AdConfigsBean ntAdConfigBean,
                             final BannerManagerAdCallBack bannerAdCallBack,
                             final BannerAdSizeCallBack bannerAdSizeCallBack, int pxWidth
    ) {
        try {

            // Each call replaces the stored ad, and an earlier one is not destroyed here.
            mBannerAd = new BannerAd(mActivity, ntAdConfigBean.getPlacementID());
            mBannerAd.setAdListener(new IBannerAdListener() {
                @Override
                public void onAdReady() {
                    LogUtil.e("onAdReady");
                    // onAdReady reports only load success. Exposure is reported separately, from
                    // onAdShow.
                    bannerAdCallBack.onBannerAdSuccess();
                }

                @Override
                public void onAdFailed(String msg) {

                }

                @Override
                public void onAdFailed(int code, String msg) {
                    bannerAdCallBack.onBannerAdError("9300", code, msg, ntAdConfigBean);
                    LogUtil.e(TAG + msg + "  " + code);
                }

                @Override
                public void onAdShow() {
                    LogUtil.e(TAG + "广告展示成功");
                    // Exposure and the pre-eCPM report come from onAdShow, after the SDK reports
                    // the banner shown.
                    bannerAdCallBack.onBannerAdExposure();
                    bannerAdCallBack.onBannerAdPreEcpm("");
                }

                @Override
                public void onAdClick() {
                    bannerAdCallBack.onBannerAdClicked("","",false,false);
                }

                @Override
                public void onAdClose() {
                    bannerAdCallBack.onBannerAdClose();
                }
            });

            View view = View.inflate(mActivity, R.layout.nt_layout_ks_express_banner, null);
            LinearLayout ll_ad = view.findViewById(R.id.ll_ad);
            // The view is read before loadAd. When it is null, no onBannerAdShow is sent from this
            // method, and the manager hears only onBannerAdSuccess from onAdReady.
            View adView = mBannerAd.getAdView();

            if (adView != null) {
                if (ll_ad != null) {
                    ll_ad.removeAllViews();
                    // adView is placed in ll_ad, and the manager is then given adView rather than
                    // the wrapper that now holds it.
                    ll_ad.addView(adView);
                }
                LogUtil.e("onBannerAdShow");
                bannerAdCallBack.onBannerAdShow(adView);
            }
            // loadAd comes last, so the listener and the view are in place before any callback.
            mBannerAd.loadAd();

        } catch (Exception ex) {
            // Only setup exceptions reach this catch. Nothing goes through LogUtil here, and the
            // error is reported with 93003.
            ex.printStackTrace();
            bannerAdCallBack.onBannerAdError("9300", 93003, ex.getMessage(), ntAdConfigBean);
        }
    }

}
