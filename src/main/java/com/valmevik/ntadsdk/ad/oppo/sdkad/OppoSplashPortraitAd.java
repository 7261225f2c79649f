/*
 * Requests a portrait splash ad that reserves bottomArea at the foot of the screen. showSplashAd
 * switches the activity window to full screen, builds SplashAdParams with the fetch timeout, no
 * preload page and the bottom area, and creates a SplashAd with a listener. The SplashAd instance
 * is not stored, so the class holds no state besides bottomArea. Listener events are mapped onto
 * SplashManagerAdCallBack. On show, the skip view is made visible and wired to report dismissal.
 */
package com.valmevik.ntadsdk.ad.oppo.sdkad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.valmevik.ntadsdk.bean.SplashAdConfigBean;
import com.valmevik.ntadsdk.itr.BaseSplashAd;
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.view.NTSkipView;

import java.util.Random;

public class OppoSplashPortraitAd extends BaseSplashAd {


    /**
     * The value passed to setFetchTimeout for every request.
     */
    private static final int FETCH_TIME_OUT = 3000;
    // 广告底部容器
    private View bottomArea;

    private final String TAG = "Oppo竖屏开屏广告:";


    /**
     * bottomArea comes from the caller and is reused for every showSplashAd call on this instance.
     */
    public OppoSplashPortraitAd(View bottomArea) {
        this.bottomArea = bottomArea;

    }

    @Override
    public void showSplashAd(Activity activity, String adTagName, ViewGroup viewGroup, final NTSkipView skipView, final SplashAdConfigBean.AdConfigsBean adconfig, int width, int height, boolean shouldBePaused, int index, int adcode, final SplashManagerAdCallBack splashAdCallBack) {
        // The full-screen flag is set on the activity window before the request and is not cleared
        // by this class.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        SplashAdParams.Builder builder = new SplashAdParams.Builder();
        SplashAdParams splashAdParams = builder.setFetchTimeout(FETCH_TIME_OUT)
                .setShowPreLoadPage(false)
                // 预留底部区域
                .setBottomArea(bottomArea).build();
        // The SplashAd is not kept in a field, so this class has nothing to release later.
        new SplashAd(activity, adconfig.getPlacementID(),
                new ISplashAdListener() {

                    @Override
                    public void onAdShow() {
                        LogUtil.e(TAG+"onAdShow");
                        splashAdCallBack.onAdPreEcpm("");
                        // 广告展示回调
                        try {
                            // null is passed as the view. The full-screen flag is true only when
                            // the config value equals 1.
                            splashAdCallBack.onAdSuccess(null, adconfig.getIsFullScreen() == 1, "", "");
                            splashAdCallBack.onSplashAdExposure();
                            skipView.setVisibility(View.VISIBLE);
                            //广告设置允许误点
                            boolean isMistakeAction = new Random().nextInt(100) > adconfig.getMistakeCTR();
                            skipView.setIsAcceptAction(isMistakeAction);
                            // Clicking skip only notifies the manager, and the SDK ad is not told
                            // to close from here.
                            skipView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 点击跳过按钮关闭广告
                                    splashAdCallBack.onAdDismissed();
                                }
                            });
                        }catch (Exception e){
                            // Failures while setting up the skip view are reported with 93003,
                            // even though the SDK has already reported the ad shown.
                            e.printStackTrace();
                            LogUtil.e(TAG+e.getMessage());
                            splashAdCallBack.onAdError("9300",93003,e.getMessage(),adconfig);
                        }

                    }

                    @Override
                    public void onAdFailed(int i, String s) {
                        LogUtil.e(TAG+i+s);
                        // The SDK's code and message are forwarded unchanged.
                        splashAdCallBack.onAdError("9300",i,s,adconfig);
                    }

                    @Override
                    public void onAdFailed(String s) {
                        // A message-only failure carries no code, so 93001 is used in its place.
                        splashAdCallBack.onAdError("9300",93001,s,adconfig);
                    }

                    // SDK dismissal and skip clicks both end in the same onAdDismissed call to the
                    // manager.
                    @Override
                    public void onAdDismissed() {
                        // 广告关闭回调
                         splashAdCallBack.onAdDismissed();
                    }

                    @Override
                    public void onAdClick() {
                        splashAdCallBack.onAdClicked("","",false,false);
                    }
                }, splashAdParams);

    }
}
