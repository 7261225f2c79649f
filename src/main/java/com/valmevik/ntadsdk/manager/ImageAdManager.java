/*
 * Fetches an encrypted ad configuration for an image ad slot, picks one displayable entry from it
 * and hands that entry to a matching image ad wrapper, which renders into the caller's container.
 * showImageAd posts the request and, on success, decrypts and caches the config per slot ID and
 * then calls showAd. On a network error, a non-success or empty response or a parse failure, it
 * falls back to showImageAdFromCache, which reads the last cached config. showAd replaces the
 * current wrapper; its callback removes a failed entry and calls showAd again for the next
 * candidate, or re-runs showAd after a click when refresh is configured. The fields
 * imageAdConfigBean, imageAd, adSource, adSourceTwo, mPreEcpm and clickViews hold the state of the
 * ad now in play, so registerClickedViews must be called before showImageAd, and adPause, adResume
 * and adDestroy act on whichever wrapper was created last.
 */
package com.valmevik.ntadsdk.manager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.NTAdSDK;
import com.valmevik.ntadsdk.ad.api.ApiImageAd;
import com.valmevik.ntadsdk.ad.baidu.nativead.BaiduImageNativeAd;
import com.valmevik.ntadsdk.ad.gdt.nativead2.GDTImageNativeAd2;
import com.valmevik.ntadsdk.ad.gdt.templatead.GDTImageTemplateAd;
import com.valmevik.ntadsdk.ad.kd.KDImageAd;
import com.valmevik.ntadsdk.ad.ks.nativead.KSImageNativeAd;
import com.valmevik.ntadsdk.ad.nt.NTImageAd;
import com.valmevik.ntadsdk.ad.oppo.nativead2.OppoImageNativeAd2;
import com.valmevik.ntadsdk.ad.topon.feed.TopOneImageFeedAd;
import com.valmevik.ntadsdk.ad.tt.feed.TTImageFeedAd;
import com.valmevik.ntadsdk.ad.tt.feed.TTImageNativeExpressAd;
import com.valmevik.ntadsdk.ad.tt.msdk.TTMSDKImageFeedAd;
import com.valmevik.ntadsdk.ad.yd.YDImageAd;
import com.valmevik.ntadsdk.bean.AdInfoBean;
import com.valmevik.ntadsdk.bean.BaseResponseBean;
import com.valmevik.ntadsdk.bean.ImageAdConfigBean;
import com.valmevik.ntadsdk.bean.ImageOptionsBean;
import com.valmevik.ntadsdk.helper.AdFilterHelper;
import com.valmevik.ntadsdk.helper.DataCacheHelper;
import com.valmevik.ntadsdk.http.HttpUtils;
import com.valmevik.ntadsdk.http.ReportUtils;
import com.valmevik.ntadsdk.http.ResponseCallBack;
import com.valmevik.ntadsdk.itr.BaseImageAd;
import com.valmevik.ntadsdk.itr.ImageAdCallBack;
import com.valmevik.ntadsdk.itr.ImageAdSizeCallBack;
import com.valmevik.ntadsdk.itr.manager.ImageManagerAdCallBack;
import com.valmevik.ntadsdk.utils.AesUtils;
import com.valmevik.ntadsdk.utils.DeviceUtil;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.utils.SharePerfenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageAdManager {

    /**
     * These four values are only stored and returned by the accessors below; none of the ad flow
     * in this class reads them.
     */
    private Application mApplication;
    private long mVersionCode;
    private String ntAdUserId;
    private String mVideoAdId;
    /**
     * Set only through setAdContainer. It is separate from the adContainer parameter of
     * showImageAd and showAd, and the only place it is read is the GDTImageNativeAd2 constructor
     * in showAd.
     */
    private ViewGroup adContainer;
    //图片广告实例
    private BaseImageAd imageAd;
    //图片广告相关参数
    //图片广告的宽高
    private float imageAdWidth = 0;
    /**
     * Both stay 0 until a wrapper reports its rendered size through the size callback built in
     * showAd; after that they hold the last reported values, even across later ads.
     */
    private float imageAdHeight = 0;
    //图片广告配置信息
    private ImageAdConfigBean imageAdConfigBean;
    //广告第一源
    private String adSource = "";
    //广告第二源
    private String adSourceTwo = "";

    //------------    图片广告    ------------

    /**
     * 图片广告展示
     */
    private void showAd(final Context context, final String imagePlaceID, final ViewGroup adContainer,
                        final ImageAdConfigBean.AdConfigsBean adConfigsBean, final ImageOptionsBean options, final ImageAdCallBack imageAdCallBack, int sourceState) {
        // The previous wrapper is destroyed before a new one is chosen, so a fallback or a refresh
        // after a click never leaves two wrappers attached to the same container.
        if (imageAd != null) {
            imageAd.adDestroy();
        }
        imageAd = null;
        // The price from the previous ad is cleared, so the exposure callback of the new ad falls
        // back to price_limit unless the new wrapper reports its own preEcpm.
        mPreEcpm = "";
        // Callers already check for null before calling, but this guard still reports an error
        // through the callback rather than failing in the switch below.
        if (adConfigsBean == null) {
            imageAdCallBack.onImageAdError("没有可展示的广告");
            return;
        }

        //记录开始处理时间
        final long requestSDKAdStartTime = System.currentTimeMillis();

        //记录拉取广告的宽高
        ImageAdSizeCallBack adSizeCallBack = new ImageAdSizeCallBack() {
            @Override
            public void onAdShow(float adWidth, float adHeight) {
                setImageAdWidth(adWidth);
                setImageAdHeight(adHeight);
            }
        };

        //根据不同类型展示不同SDK的图片广告
        switch (adConfigsBean.getAdType()) {
            case 196:
                LogUtil.e("NTADSDK(Image)===>亿典图片广告");
                adSource = "亿典";
                imageAd = new YDImageAd();
                break;
            case 267:
                LogUtil.e("NTADSDK(Splash)===>科大图片广告");
                adSource = "科大";
                imageAd = new KDImageAd();
                break;
            case 151:
                LogUtil.e("NTADSDK(Image)===>快手自渲染图片广告");
                if (NTAdManager.getKsIsReady()) {
                    adSource = "快手";
                    imageAd = new KSImageNativeAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>快手SDK未初始化");
                    imageAdCallBack.onImageAdError("快手SDK未初始化");
                }
                break;
            case 178:
                LogUtil.e("NTADSDK(Image)===>OPPO原生自渲染2.0图片广告");
                if (NTAdManager.getOppoIsReady()) {
                    adSource = "OPPO";
                    imageAd = new OppoImageNativeAd2();
                } else {
                    LogUtil.e("NTADSDK(Image)===>OPPO SDK未初始化");
                    imageAdCallBack.onImageAdError("OPPO SDK未初始化");
                }
                break;
            case 16:
                LogUtil.e("NTADSDK(Image)===>广点通模版图片广告");
                if (NTAdManager.getGDTIsReady()) {
                    adSource = "广点通";
                    imageAd = new GDTImageTemplateAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>广点通SDK未初始化");
                    imageAdCallBack.onImageAdError("广点通SDK未初始化");
                }
                break;
            case 13:
                LogUtil.e("NTADSDK(Image)===>广点通自渲染2.0图片广告");
                if (NTAdManager.getGDTIsReady()) {
                    adSource = "广点通";
                    // This wrapper is given the manager's own adContainer field from
                    // setAdContainer, not the container passed into this call, so it receives null
                    // if setAdContainer was never called.
                    imageAd = new GDTImageNativeAd2(this.adContainer);
                } else {
                    LogUtil.e("NTADSDK(Image)===>广点通SDK未初始化");
                    imageAdCallBack.onImageAdError("广点通SDK未初始化");
                }
                break;
            case 15:
                LogUtil.e("NTADSDK(Image)===>百度自渲染图片广告");
                if (NTAdManager.getBaiduIsReady()) {
                    adSource = "百度";
                    imageAd = new BaiduImageNativeAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>百度SDK未初始化");
                    imageAdCallBack.onImageAdError("百度SDK未初始化");
                }
                break;
            case 117:
                LogUtil.e("NTADSDK(Image)===>头条信息流自渲染图片广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    imageAd = new TTImageFeedAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>头条SDK未初始化");
                    imageAdCallBack.onImageAdError("头条SDK未初始化");
                }
                break;
            case 121:
                LogUtil.e("NTADSDK(Image)===>头条信息流模板渲染图片广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    imageAd = new TTImageNativeExpressAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>头条SDK未初始化");
                    imageAdCallBack.onImageAdError("头条SDK未初始化");
                }
                break;
            case 4:
                LogUtil.e("NTADSDK(Image)===>自家图片广告");
                adSource = "自家";
                imageAd = new NTImageAd();
                break;
            case 237:
                LogUtil.e("NTADSDK(Splash)===>API开屏广告");
                adSource = "API";
                // Only this wrapper receives the slot ID at construction; the others get it
                // through showImageAd below.
                imageAd = new ApiImageAd(imagePlaceID);
                break;
            case 257:
                LogUtil.e("NTADSDK(Image)===>topon图片自渲染广告");
                if (NTAdManager.getTopOnIsReady()) {
                    adSource = "TopOn聚合";
                    imageAd = new TopOneImageFeedAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>topon SDK未初始化");
                    imageAdCallBack.onImageAdError("topon SDK未初始化");
                }
                break;
            case 213:
                LogUtil.e("NTADSDK(Image)===>头条MSDK信息流自渲染图片广告");
                if (NTAdManager.getTTMSDKIsReady()) {
                    adSource = "头条聚合MSDK";
                    imageAd = new TTMSDKImageFeedAd();
                } else {
                    LogUtil.e("NTADSDK(Image)===>头条MSDK未初始化");
                    imageAdCallBack.onImageAdError("头条MSDK未初始化");
                }
                break;
            // An unknown type leaves imageAd null, so the block below is skipped. The failure
            // report appends the numeric type to the message, and the waterfall does not move on
            // to another entry.
            default:
                LogUtil.e("广告sdk暂不支持该图片广告类型");
                imageAdCallBack.onImageAdError("广告sdk暂不支持该图片广告类型");
                ReportUtils.reportAdFailed(adSource, adConfigsBean.getAdID(), imagePlaceID, "91001", "91001", "广告sdk暂不支持该图片广告类型:" + adConfigsBean.getAdType());
                break;
        }

        // Every path that created a wrapper first sends a request report with the start time taken
        // above and the caller's sourceState.
        if (imageAd != null) {
            ReportUtils.reportRequestThirdAd(adSource, adConfigsBean.getAdID(), imagePlaceID, 0L, requestSDKAdStartTime, sourceState);
            // Click views are handed to the wrapper before it renders. Fallback and refresh calls
            // reuse the same list.
            if (clickViews != null && clickViews.size() > 0) {
                imageAd.registerClickedViews(clickViews);
            }
            // Three flags are derived from the whole slot config: refresh after click when
            // getUpdateAfterClicked() > 0, a close button when getShowCloseButton() > 0, and the
            // ad tag when getAd_tag_close() == 0. For example, ad_tag_close 0 passes true and 1
            // passes false.
            imageAd.showImageAd(context, imageAdConfigBean.getUpdateAfterClicked() > 0, imageAdConfigBean.getShowCloseButton() > 0, imagePlaceID, adConfigsBean, adContainer, options,
                    imageAdConfigBean.getAd_tag_close() == 0, new ImageManagerAdCallBack() {
                        @Override
                        public void onAdSourceTwo(String adSourceTwoName) {
                            // The wrapper may report a secondary source name; it is stored in the
                            // shared field and later included in the click and exposure reports.
                            adSourceTwo = adSourceTwoName;
                        }

                        @Override
                        public void onAdSuccess() {
                            //上报广告渲染成功
                            ReportUtils.reportAdSuccess(adSource, adConfigsBean.getAdID(), imagePlaceID);
                        }

                        @Override
                        public void onAdPreEcpm(String preEcpm) {
                            // A non-empty preEcpm is remembered for the exposure callback and sent
                            // as the price. Otherwise the configured price_limit is sent. For
                            // example, "12.5" gives imageAdPrice("12.5", price_avg), while ""
                            // gives imageAdPrice(price_limit, price_avg).
                            if (!TextUtils.isEmpty(preEcpm)) {
                                mPreEcpm = preEcpm;
                                imageAdCallBack.imageAdPrice(preEcpm, adConfigsBean.getPrice_avg());
                            } else {
                                imageAdCallBack.imageAdPrice(adConfigsBean.getPrice_limit(), adConfigsBean.getPrice_avg());
                            }
                        }

                        @Override
                        public void onImageAdError(String ADSource, int errorCode, String message, ImageAdConfigBean.AdConfigsBean curAdConfigsBean) {
                            //广告展示失败,调用下一条广告
                            isLoad = false;
                            // The failure is reported against the entry the wrapper says failed,
                            // which may differ from the adConfigsBean captured by this closure.
                            ReportUtils.reportAdFailed(adSource, curAdConfigsBean.getAdID(), imagePlaceID, errorCode + "", message);
                            //执行补量逻辑
                            if (imageAdConfigBean == null || imageAdConfigBean.getAdConfigs() == null) {
                                imageAdCallBack.onImageAdError("图片广告补量失败");
                            } else {
                                // Removing the failed entry from the shared list keeps the filter
                                // from picking it again. Each failure therefore shortens the list
                                // until the filter returns null and the app receives a final
                                // error. Fallback attempts pass source state 4, while the network
                                // path passes 1 and the cache path passes 2.
                                imageAdConfigBean.getAdConfigs().remove(curAdConfigsBean);
                                ImageAdConfigBean.AdConfigsBean adConfigsBean = AdFilterHelper.getImageFilteredAd(context, imagePlaceID, imageAdConfigBean);
                                if (adConfigsBean != null) {
                                    showAd(context, imagePlaceID, adContainer, adConfigsBean, options, imageAdCallBack, 4);
                                } else {
                                    imageAdCallBack.onImageAdError("图片广告补量失败");
                                }
                            }
                        }

                        @Override
                        public boolean onImageAdClicked(String clickUrl, String clickTarget, boolean isDpl, boolean isDownload) {
                            //上报广告点击信息
                            ReportUtils.reportAdClick(adSource, adSourceTwo, adConfigsBean.getAdID(), imagePlaceID);
                            // When refresh after click is configured, the same slot config is
                            // filtered again after 3000 ms, and showAd runs with that entry.
                            // showAd destroys the clicked wrapper first. Nothing happens when the
                            // container is null.
                            if (imageAdConfigBean.getUpdateAfterClicked() > 0 && adContainer != null) {
                                adContainer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageAdConfigBean.AdConfigsBean adConfigsBean = AdFilterHelper.getImageFilteredAd(context, imagePlaceID, imageAdConfigBean);
                                        if (adConfigsBean != null) {
                                            showAd(context, imagePlaceID, adContainer, adConfigsBean, options, imageAdCallBack, 1);
                                        } else {
                                            imageAdCallBack.onImageAdError("图片广告刷新失败");
                                        }
                                    }
                                }, 3000);
                            }
                            // The app's return value is passed back to the wrapper unchanged; the
                            // report and the delayed refresh above do not depend on it.
                            return imageAdCallBack.onImageAdClicked(clickUrl, clickTarget, isDpl, isDownload);
                        }

                        @Override
                        public void onImageAdClose() {
                            imageAdCallBack.onImageAdClose();
                            // After the app is told about the close, the container is emptied so
                            // that the closed ad's views do not stay on screen.
                            if (adContainer != null) {
                                adContainer.removeAllViews();
                            }
                        }

                        @Override
                        public void onImageAdExposure() {
                            LogUtil.e("图片广告 - 曝光");

                            // The same price rule as onAdPreEcpm applies, but it reads the stored
                            // mPreEcpm, which is "" unless this ad reported a price. The report
                            // below sends price_limit and the raw mPreEcpm side by side.
                            if (!TextUtils.isEmpty(mPreEcpm)) {
                                imageAdCallBack.imageAdExposure(mPreEcpm, adConfigsBean.getPrice_avg());
                            } else {
                                imageAdCallBack.imageAdExposure(adConfigsBean.getPrice_limit(), adConfigsBean.getPrice_avg());
                            }
                            //上报广告曝光信息
                            ReportUtils.reportAdShown(adSource, adSourceTwo, adConfigsBean.getAdID(), imagePlaceID, adConfigsBean.getPrice_limit(), mPreEcpm, adConfigsBean.getPrice_avg());
                        }

                        // When the ad shows, it is marked as shown today under the slot and ad ID,
                        // and the app receives the config's ad ID rather than the adId argument. A
                        // show-time entry is recorded only when the entry has a non-zero
                        // show_time.
                        @Override
                        public void onImageAdShow(View adView, String adId, String position, AdInfoBean adInfoBean) {
                            //记录广告今日已展示
                            SharePerfenceUtils.setIsOnceDay(context, imagePlaceID, adConfigsBean.getAdID());
                            imageAdCallBack.onImageAdShow(adView, adConfigsBean.getAdID(), imagePlaceID, adInfoBean);
                            //记录广告展示
                            if (adConfigsBean.getShow_time() != 0) {
                                SharePerfenceUtils.getInstance(context).addShowAdTime(adConfigsBean.getAdID());
                            }
                        }
                    }, adSizeCallBack);
            // Timed hide and re-show is set up only for a positive showTime; reShowTime and the
            // click views are passed along with it.
            if (imageAdConfigBean.getShowTime() > 0) {
                imageAd.doShowAndHind(imageAdConfigBean.getShowTime(), imageAdConfigBean.getReShowTime(), clickViews);
            }
        }
    }

    /**
     * This is shared across all showAd calls on the instance, and showAd resets it for each new ad.
     */
    private String mPreEcpm = "";
    //图片广告是否加载完成
    private boolean isLoad = false;

    /**
     * 从缓存中取出图片广告数据并展示
     */
    private void showImageAdFromCache(Context context, String imagePlaceID, ViewGroup adContainer, ImageOptionsBean options, ImageAdCallBack imageAdCallBack) {
        // Every outcome is reported through the callback, so without one there is nothing to do,
        // and even the cached config is not loaded.
        if (imageAdCallBack == null) {
            return;
        }
        // The shared config is replaced with the cached copy for this slot, overwriting anything a
        // failed response may have set. The fallback and refresh logic in showAd then works on
        // this copy.
        imageAdConfigBean = DataCacheHelper.initialized().getCacheResp(ImageAdConfigBean.class, imagePlaceID);
        if (imageAdConfigBean == null) {
            LogUtil.e("NTADSDK(Image)===>拉取服务器广告配置失败，缓存广告配置也为空");
            imageAdCallBack.onImageAdError("拉取服务器广告配置失败，缓存广告配置也为空");
            return;
        }
        // An empty filter result is reported with a cache-specific message; only a non-null pick
        // reaches showAd, with source state 2.
        if (AdFilterHelper.getImageFilteredAd(context, imagePlaceID, imageAdConfigBean) == null) {
            LogUtil.e("NTADSDK(Image)===>拉取服务器广告配置失败，缓存广告配置没有可展示的广告");
            imageAdCallBack.onImageAdError("拉取服务器广告配置失败，缓存广告配置没有可展示的广告");
            return;
        }
        ImageAdConfigBean.AdConfigsBean adConfigsBean = AdFilterHelper.getImageFilteredAd(context, imagePlaceID, imageAdConfigBean);
        if (adConfigsBean != null) {
            showAd(context, imagePlaceID, adContainer, adConfigsBean, options, imageAdCallBack, 2);
        } else {
            LogUtil.e("NTADSDK(Image)===>没有可展示的广告");
            imageAdCallBack.onImageAdError("没有可展示的广告");
        }
    }

    /**
     * 销毁广告
     */
    public void adDestroy() {
        // This delegates to the current wrapper and is a no-op before any ad has been created.
        if (imageAd != null) {
            imageAd.adDestroy();
        }
    }

    /**
     * Pause广告
     */
    public void adPause() {
        // This pauses only the most recently created wrapper; earlier ones have already been
        // destroyed by showAd.
        if (imageAd != null) {
            imageAd.adPause();
        }
    }

    /**
     * 恢复广告播放
     */
    public void adResume() {
        if (imageAd != null) {
            imageAd.adResume();
        }
    }

    public Application getApplication() {
        return mApplication;
    }

    public void setApplication(Application application) {
        mApplication = application;
    }

    public long getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(long versionCode) {
        mVersionCode = versionCode;
    }

    public String getNtAdUserId() {
        return ntAdUserId;
    }

    public void setNtAdUserId(String ntAdUserId) {
        this.ntAdUserId = ntAdUserId;
    }

    public String getVideoAdId() {
        return mVideoAdId;
    }

    public void setVideoAdId(String videoAdId) {
        mVideoAdId = videoAdId;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public float getImageAdWidth() {
        return imageAdWidth;
    }

    /**
     * Private because only the size callback in showAd writes these values.
     */
    private void setImageAdWidth(float imageAdWidth) {
        this.imageAdWidth = imageAdWidth;
    }

    public float getImageAdHeight() {
        return imageAdHeight;
    }

    private void setImageAdHeight(float imageAdHeight) {
        this.imageAdHeight = imageAdHeight;
    }

    /**
     * The list is stored by reference and read on every showAd call, so registering views after
     * the first ad shows still affects fallback and refresh ads.
     */
    private List<View> clickViews;

    /**
     * Replaces any earlier list; passing null or an empty list means no views are forwarded to the
     * wrapper.
     */
    public void registerClickedViews(List<View> views) {
        clickViews = views;
    }

    //------------    图片广告    ------------

    /**
     * 展示图片广告
     *
     * @param context           activity
     * @param imagePlaceID      图片广告位ID
     * @param adContainer       广告展示容器
     * @param options           图片广告选项
     * @param imageAdCallBack   广告回调
     */
    public void showImageAd(final Context context, final String imagePlaceID, final ViewGroup adContainer, final ImageOptionsBean options, final ImageAdCallBack imageAdCallBack) {
        // Any exception while building or sending the request falls back to the cached config,
        // using the same handling as a failed response.
        try {
            // These three early returns only log; the callback is never invoked, so the app gets
            // no error for a missing app ID, an empty slot ID or a null context.
            if (TextUtils.isEmpty(NTAdManager.getAppId())) {
                LogUtil.e("NTADSDK(Image)===>未初始化SDK");
                return;
            }
            if (TextUtils.isEmpty(imagePlaceID)) {
                LogUtil.e("NTADSDK(Image)===>未填写图片广告位ID");
                return;
            }
            if (context == null) {
                LogUtil.e("NTADSDK(Image)===>activity为空");
                return;
            }
            //记录开始拉去广告配置的时间
            final long reqId = System.currentTimeMillis();

            // The request body is a flat map. "time" holds reqId in whole seconds, so reqId
            // 123456789 ms is sent as 123456, while the millisecond value is kept for the success
            // report.
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("time", reqId / 1000);
            //固定值
            mapData.put("system", "android");
            //应用当前版本
            mapData.put("version", NTAdManager.getAppVersion());
            //sdk当前版本
            mapData.put("sdk_version", "3.2.5");
            mapData.put("appkey", NTAdManager.getAppId());
            mapData.put("adpositionId", imagePlaceID);
            mapData.put("isIphoneX", 0);
            mapData.put("channel", NTAdManager.getAppChannel());
            // Both new-user fields are computed by the same call with the current time, so they
            // carry the same value unless the check changes between the two calls.
            mapData.put("is_new", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            mapData.put("is_new_fix", DeviceUtil.isNewUser(NTAdSDK.getAppContext(), System.currentTimeMillis()) ? 1 : 0);
            mapData.put("device_token", DeviceUtil.getIDFA(NTAdSDK.getAppContext()));
            mapData.put("imei", DeviceUtil.getAnalyticsImei(NTAdSDK.getAppContext()));
            mapData.put("user_id", SharePerfenceUtils.getInstance(context).getUserId());
            mapData.put("oaid", DeviceUtil.getOaid(NTAdSDK.getAppContext()));
            mapData.put("ztid", DeviceUtil.getAnalyticsZtid(NTAdSDK.getAppContext()));

            String content = JSON.toJSONString(mapData);

            // The map is turned into JSON, encrypted, and sent as the single form field "code",
            // posted with a 5000 ms timeout. The response data is decrypted the same way below.
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", AesUtils.encrypt(content));

            //发起请求
            HttpUtils.postRequest("https://adsys.example/api/Adlist/getAdList", requestParams, 5000, new ResponseCallBack() {

                @Override
                public void onSucess(String response) {
                    // An empty body skips parsing and goes straight to the cached config.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            BaseResponseBean responseBean = JSON.parseObject(response, BaseResponseBean.class);
                            // A code of 1 means success; any other code falls back to the cached
                            // config and is reported as an interface error.
                            if (responseBean.getCode() == 1) {
                                // Without a callback, a successful response is dropped entirely:
                                // nothing is decrypted, cached or shown.
                                if (imageAdCallBack != null) {
                                    try {
                                        // A decryption or parse failure here is caught by the
                                        // inner handler, which falls back to the cached config.
                                        String requestStr = AesUtils.decrypt(responseBean.getData());
                                        if (!TextUtils.isEmpty(requestStr)) {
                                            // The parsed config is stored in the shared field
                                            // before it is validated, and showAd and its fallbacks
                                            // read it from there.
                                            imageAdConfigBean = JSON.parseObject(requestStr, ImageAdConfigBean.class);

                                            // Only a config with a non-null entry list is saved,
                                            // so a response without entries does not overwrite the
                                            // last good cache for this slot.
                                            if (imageAdConfigBean != null && imageAdConfigBean.getAdConfigs() != null) {
                                                //保存广告配置数据
                                                DataCacheHelper.initialized().saveObject(imageAdConfigBean, ImageAdConfigBean.class, imagePlaceID);
                                            }

                                            //查找可展示广告
                                            if (AdFilterHelper.getImageFilteredAd(context, imagePlaceID, imageAdConfigBean) == null) {
                                                // A config that parsed but has no usable entry ends
                                                // with an error and a failure report; the cached
                                                // config is not tried in this case.
                                                LogUtil.e("NTADSDK(Image)===>拉取广告配置成功，但没有可展示的广告");
                                                imageAdCallBack.onImageAdError("拉取广告配置成功，但没有可展示的广告");
                                                ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9206", "没有可展示的广告");
                                            } else {
                                                // The list-fetch success is reported only once an
                                                // entry has been picked, with reqId as the start
                                                // time and the current time as the end.
                                                ImageAdConfigBean.AdConfigsBean adConfigsBean = AdFilterHelper.getImageFilteredAd(context, imagePlaceID, imageAdConfigBean);
                                                if (adConfigsBean != null) {
                                                    //上报拉取广告成功情况
                                                    ReportUtils.reportGetAdListSuccess("", "", imagePlaceID, reqId, System.currentTimeMillis());
                                                    // 展示图片广告
                                                    showAd(context, imagePlaceID, adContainer, adConfigsBean, options, imageAdCallBack, 1);
                                                } else {
                                                    LogUtil.e("NTADSDK(Image)===>没有可展示的广告");
                                                    imageAdCallBack.onImageAdError("没有可展示的广告");
                                                }
                                            }
                                        } else {
                                            // When the decrypted data is empty, the app gets an
                                            // error directly, without trying the cached config.
                                            LogUtil.e("NTADSDK(Image)===>没有数据");
                                            imageAdCallBack.onImageAdError("没有数据");
                                            ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9202", "没有数据");
                                        }
                                    } catch (Exception e) {
                                        // The cached config is tried before the failure is
                                        // reported, so the report goes out after any fallback ad
                                        // has started.
                                        e.printStackTrace();
                                        LogUtil.e("NTADSDK(Image)===>广告数据格式错误");
                                        //拉取广告配置请求失败，展示缓存广告配置
                                        showImageAdFromCache(context, imagePlaceID, adContainer, options, imageAdCallBack);
                                        ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9202", "广告数据格式错误");
                                    }
                                }
                            } else {
                                LogUtil.e("NTADSDK(Image)===>拉取服务器广告配置失败:返回值为空");
                                showImageAdFromCache(context, imagePlaceID, adContainer, options, imageAdCallBack);
                                ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9203", "接口报错");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e("NTADSDK(Image)===>拉取服务器广告配置失败:返回值格式错误");
                            showImageAdFromCache(context, imagePlaceID, adContainer, options, imageAdCallBack);
                            ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9203", "接口报错");
                        }
                    } else {
                        LogUtil.e("NTADSDK(Image)===>拉取服务器广告配置失败:返回值为空");
                        showImageAdFromCache(context, imagePlaceID, adContainer, options, imageAdCallBack);
                        ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9202", "配置返回为空");
                    }
                }

                @Override
                public void onError(String msg) {
                    // A transport error falls back to the cached config and uses a different first
                    // report code than the parse and response failures above.
                    LogUtil.e(String.format("NTADSDK(Image)===>拉取服务器广告配失败:%s", msg));
                    showImageAdFromCache(context, imagePlaceID, adContainer, options, imageAdCallBack);
                    ReportUtils.reportAdFailed("", "", imagePlaceID, "9201", "9203", "接口报错");
                }
            });
        } catch (Exception e) {
            // Exceptions raised while building or sending the request end here, using the same
            // cache fallback and report as a response that could not be parsed.
            e.printStackTrace();
            LogUtil.e("NTADSDK(Image)===>拉取服务器广告配置失败:返回值格式错误");
            showImageAdFromCache(context, imagePlaceID, adContainer, options, imageAdCallBack);
            ReportUtils.reportAdFailed("", "", imagePlaceID, "9200", "9203", "接口报错");
        }
    }
}
