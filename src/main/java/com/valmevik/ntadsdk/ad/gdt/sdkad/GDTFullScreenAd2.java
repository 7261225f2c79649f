/*
 * Loads a full-screen interstitial through the ad SDK and maps its callbacks onto the screen ad
 * callback. showScreenAd builds the ad with a listener, sets the video options and the optional
 * download confirmation, and then calls loadFullScreenAD. When the ad arrives, the
 * NTInterstitialAdViewNoWeb passed in is dismissed and the eCPM and success are reported. The SDK
 * then shows the ad on the same activity. The ad object is kept in a field, shared by the listener
 * and by destroy.
 */
package com.valmevik.ntadsdk.ad.gdt.sdkad;

import android.app.Activity;

import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.ad.gdt.utils.DownloadConfirmHelper;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Full-screen interstitial shown by the SDK itself. This class loads it, shows it once received and reports events.
 */
public class GDTFullScreenAd2 extends BaseScreenAd {
    private final String TAG = "广点通全屏视频sdk插屏2.0广告:";
    /**
     * This field is assigned before the load starts, so the listener callbacks read a non-null
     * value. destroy releases whichever instance was created last.
     */
    private UnifiedInterstitialAD unifiedInterstitialAD;

    @Override
    public void destroy() {
        if(unifiedInterstitialAD!=null){
            unifiedInterstitialAD.destroy();
        }
    }

    @Override
    public void showScreenAd(final Activity activity, String tagId, final NTInterstitialAdViewNoWeb adContainer, boolean isRealImage, final ScreenAdConfigBean.AdConfigsBean adConfigsBean, final ScreenManagerAdImageLoadCallBack screenAdImageLoadCallBack) {
        try{
            unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adConfigsBean.getPlacementID(), new UnifiedInterstitialADListener(){

                @Override
                public void onADReceive() {
                    // The SDK presents this ad itself, so the view supplied for it is dismissed
                    // first.
                    adContainer.dismiss();
                    // eCPM is sent divided by 100, e.g. 1500 gives "15.0"; zero or below is sent
                    // as an empty string.
                    if(unifiedInterstitialAD.getECPM()>0){
                        screenAdImageLoadCallBack.onScreenAdPreEcpm(String.valueOf(unifiedInterstitialAD.getECPM()/100f));
                    }else {
                        screenAdImageLoadCallBack.onScreenAdPreEcpm("");
                    }
                    // Success is reported before showFullScreenAD is called, so callers hear of it
                    // before the ad is on screen.
                    screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                    unifiedInterstitialAD.showFullScreenAD(activity);
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    LogUtil.e(TAG+adError.getErrorMsg());
                    screenAdImageLoadCallBack.onScreenImageLoadFailed("9300",adError.getErrorCode(),adError.getErrorMsg(),adConfigsBean);
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {
                    screenAdImageLoadCallBack.onScreenImageAdExposure();
                }

                @Override
                public void onADClicked() {
                    // A click is reported and then the ad is closed straight away.
                    screenAdImageLoadCallBack.onScreenImageClicked("","",false,false);
                    unifiedInterstitialAD.close();
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    // Closing, including the close after a click, is reported as onScreenClose.
                    screenAdImageLoadCallBack.onScreenClose();
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }
            });
            // The applied options come from the second build: video autoplays muted, the detail
            // page plays with sound, and the autoplay policy is 0.
            VideoOption.Builder opt = new VideoOption.Builder();
            VideoOption option = opt.build();
            option = opt.setAutoPlayMuted(true)
                    .setAutoPlayPolicy(0)
                    .setDetailPageMuted(false)
                    .build();
            unifiedInterstitialAD.setVideoOption(option);
            if(!NTAdManager.getDirectDownload()){
                unifiedInterstitialAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }
            // All settings above must be in place before this call, which loads asynchronously.
            unifiedInterstitialAD.loadFullScreenAD();
        }catch (Exception e){
            // Errors thrown while setting up are reported as 93003 with the exception message.
            e.printStackTrace();
            screenAdImageLoadCallBack.onScreenImageLoadFailed("9300",93003,e.getMessage(),adConfigsBean);
        }
    }
}
