/*
 * Shows an SDK-rendered banner and forwards its events to the banner manager callback.
 * showBannerAd creates the banner view, sets the refresh interval and download confirmation, and
 * then starts the load. When the ad arrives, the eCPM is sent first, then success, and then the
 * view itself is handed over through onBannerAdShow for the manager to place. The view is kept in
 * a field so adDestroy can release it.
 */
package com.valmevik.ntadsdk.ad.gdt.sdkad;

import android.app.Activity;
import android.view.ViewGroup;

import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.ad.gdt.utils.DownloadConfirmHelper;
import com.valmevik.ntadsdk.bean.BannerAdConfigBean;
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack;
import com.valmevik.ntadsdk.itr.BaseBannerAd;
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GDTBannerAd2 extends BaseBannerAd {
    private final String TAG = "广点通sdk Banner2.0广告:";
    /**
     * This field is replaced on each showBannerAd call, and adDestroy releases only the one stored
     * last.
     */
    private UnifiedBannerView unifiedBannerView;

    @Override
    public void adDestroy() {
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
    }

    @Override
    public void showBannerAd(final Activity activity, boolean b, String tagId, String adId, int mCountDown, ViewGroup bannerContainer, String uuid, boolean isRealImage, final BannerAdConfigBean.AdConfigsBean adConfigsBean, final BannerManagerAdCallBack bannerAdCallBack,
                             BannerAdSizeCallBack bannerAdSizeCallBack, int mAutoRefreshTime) {
        unifiedBannerView = new UnifiedBannerView(activity, adConfigsBean.getPlacementID(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LogUtil.e(TAG + adError.getErrorMsg());
                bannerAdCallBack.onBannerAdError("9300", adError.getErrorCode(), adError.getErrorMsg(), adConfigsBean);
            }

            @Override
            public void onADReceive() {
                // eCPM is sent divided by 100, e.g. 800 gives "8.0"; zero or below is sent as an
                // empty string.
                if (unifiedBannerView.getECPM() > 0) {
                    bannerAdCallBack.onBannerAdPreEcpm(String.valueOf(unifiedBannerView.getECPM() / 100f));
                } else {
                    bannerAdCallBack.onBannerAdPreEcpm("");
                }
                bannerAdCallBack.onBannerAdSuccess();
                // The view is passed only after success has been reported, and the manager
                // receives the view rather than it being added here.
                bannerAdCallBack.onBannerAdShow(unifiedBannerView);
            }

            @Override
            public void onADExposure() {
                bannerAdCallBack.onBannerAdExposure();
            }

            @Override
            public void onADClosed() {
                bannerAdCallBack.onBannerAdClose();
            }

            @Override
            public void onADClicked() {
                bannerAdCallBack.onBannerAdClicked("", "", false, false);
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        // Only 0 or a value from 30 to 120 is passed to setRefresh. For example 45 is applied,
        // while 20 or 200 is skipped and setRefresh is not called.
        if (mAutoRefreshTime == 0 || (30 <= mAutoRefreshTime && mAutoRefreshTime <= 120)) {
            unifiedBannerView.setRefresh(mAutoRefreshTime);
        }
        //判断是否有下载确认弹窗
        if (!NTAdManager.getDirectDownload()) {
            unifiedBannerView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        unifiedBannerView.loadAD();
    }


    /**
     * Nothing needs resuming for this banner type.
     */
    @Override
    public void adResume() {

    }
}
