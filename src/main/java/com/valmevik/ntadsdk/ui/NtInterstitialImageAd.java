/*
 * Shows an interstitial ad over an Activity. It tries a chain of ad network adapters until one
 * loads or the list runs out. loadScreenAd stores the request state and calls loadScreenImage,
 * which builds one BaseScreenAd adapter from the ad's type and gives it the shared
 * NTInterstitialAdViewNoWeb plus an anonymous callback. That callback reports each event through
 * ReportUtils and then forwards it to a ScreenAdImageLoadCallBack, which loadScreenAd sets to this
 * instance. On any failure, reload drops an entry from the shared ScreenAdConfigBean and calls
 * loadScreenImage again. On success the view is attached to the Activity's content root and
 * NTAdSDK.screenAdCallBack is told.
 */
package com.valmevik.ntadsdk.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.valmevik.ntadsdk.NTAdManager;
import com.valmevik.ntadsdk.NTAdSDK;
import com.valmevik.ntadsdk.ad.api.ApiScreenAd;
import com.valmevik.ntadsdk.ad.baidu.nativead.BaiduScreenNativeAd;
import com.valmevik.ntadsdk.ad.baidu.sdkad.BaiDuNewScreenAd;
import com.valmevik.ntadsdk.ad.gdt.nativead2.GDTScreenNativeAd2;
import com.valmevik.ntadsdk.ad.gdt.sdkad.GDTFullScreenAd2;
import com.valmevik.ntadsdk.ad.gdt.sdkad.GDTScreenAd2;
import com.valmevik.ntadsdk.ad.gdt.templatead.GDTScreenTemplateAd;
import com.valmevik.ntadsdk.ad.kd.KDScreenAd;
import com.valmevik.ntadsdk.ad.ks.express.KSScreenExpressAd;
import com.valmevik.ntadsdk.ad.ks.nativead.KSScreenNativeAd;
import com.valmevik.ntadsdk.ad.ks.sdkad.KSScreenAd;
import com.valmevik.ntadsdk.ad.nt.NTScreenAd;
import com.valmevik.ntadsdk.ad.oppo.nativead2.OppoScreenNativeAd2;
import com.valmevik.ntadsdk.ad.oppo.nativeexpressad.OppoScreenNativeExpressAd;
import com.valmevik.ntadsdk.ad.oppo.sdkad.OppoScreenAd;
import com.valmevik.ntadsdk.ad.topon.TopOnScreenAd;
import com.valmevik.ntadsdk.ad.topon.feed.TopOnScreenNativeAd;
import com.valmevik.ntadsdk.ad.tt.express.TTFullScreenExpressAd;
import com.valmevik.ntadsdk.ad.tt.express.TTScreenExpressAd;
import com.valmevik.ntadsdk.ad.tt.feed.TTScreenFeedAd;
import com.valmevik.ntadsdk.ad.tt.feed.TTScreenNativeExpressAd;
import com.valmevik.ntadsdk.ad.tt.msdk.TTMSDKScreenAd;
import com.valmevik.ntadsdk.ad.tt.msdk.TTMSDKScreenFeedAd;
import com.valmevik.ntadsdk.ad.tt.msdk.TTMSDKScreenFullAd;
import com.valmevik.ntadsdk.ad.tt.nativead.TTScreenNativeAd;
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean;
import com.valmevik.ntadsdk.helper.AdFilterHelper;
import com.valmevik.ntadsdk.http.ReportUtils;
import com.valmevik.ntadsdk.itr.BaseScreenAd;
import com.valmevik.ntadsdk.itr.ScreenAdImageLoadCallBack;
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.valmevik.ntadsdk.utils.SharePerfenceUtils;
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb;

import java.lang.ref.WeakReference;

/**
 * Acts both as the loader and as the final callback, so adapter events pass through the inner
 * anonymous callback first and then reach the overrides at the bottom of this class.
 */
public class NtInterstitialImageAd implements ScreenAdImageLoadCallBack {

    /**
     * Strong reference taken from activityWeakReference in initView. It is read later by
     * onScreenImageLoadSuccess for the once-a-day record.
     */
    private Activity activity;
    /**
     * Stays null if the Activity was gone at construction, which is why dismiss checks it before
     * removing the ad view.
     */
    private FrameLayout activityRootContainer; // activity的根控件
    /**
     * Created once per instance and reused by every adapter tried in the fallback chain, so a
     * later attempt renders into the same view an earlier attempt used.
     */
    private NTInterstitialAdViewNoWeb ntInterstitialAdView;
    /**
     * Defaults to true, is overwritten by loadScreenAd, and is passed unchanged to every
     * showScreenAd call in the chain.
     */
    private boolean isShowCloseButton = true;
    private String screenPlaceId;
    /**
     * Starts as the ad passed to loadScreenAd. The inner success callback replaces it with the ad
     * that actually loaded before onScreenImageLoadSuccess reads its ID.
     */
    private ScreenAdConfigBean.AdConfigsBean screenInfo;
    /**
     * Shared with AdFilterHelper. reload removes entries from its ad list, so the list shrinks as
     * the chain advances.
     */
    private ScreenAdConfigBean screenAdConfigBean;
    /**
     * Used only once, as a constructor argument of the ad view.
     */
    private int closeType;
    /**
     * Replaced on each attempt, so destroy only reaches the adapter from the latest attempt.
     */
    private BaseScreenAd mBaseScreenAd;
    private boolean clickFlag = false;
    /**
     * Network label sent with every ReportUtils call. Each supported branch sets it before the
     * request is reported, and it is not cleared between attempts.
     */
    private String adSource = "";
    /**
     * Secondary source label filled in by the adapter through onAdSourceTwo. It is included in the
     * click and shown reports.
     */
    private String adSourceTwo = "";
    /**
     * ECPM string the current adapter reported. When it is empty, exposure falls back to the ad's
     * price_limit.
     */
    private String mPreEcpm = "";
    /**
     * Only a weak reference is kept from the constructor argument. initView turns it into the
     * strong activity field.
     */
    private WeakReference<Activity> activityWeakReference;

    /**
     * Builds the ad view immediately. If the Activity has already been collected, initView returns
     * early and the view and container stay null.
     */
    public NtInterstitialImageAd(Activity activity, ScreenAdConfigBean screenAdConfigBean,
                                      int closeType) {
        this.activityWeakReference = new WeakReference<>(activity);
        this.screenAdConfigBean = screenAdConfigBean;
        this.closeType = closeType;
        initView();
    }

    /**
     * Prepares the shared ad view without attaching it. It starts fully transparent, is made
     * focusable in touch mode and asks for focus, and is added to the content root only in
     * onScreenImageLoadSuccess.
     */
    private void initView() {
        if (activityWeakReference == null || activityWeakReference.get() == null) return;
        activity = activityWeakReference.get();
        // android.R.id.content is the FrameLayout that holds the Activity's own layout, so the ad
        // view added here sits on top of it.
        activityRootContainer =  activity.findViewById(android.R.id.content);
        ntInterstitialAdView = new NTInterstitialAdViewNoWeb(activityWeakReference.get(), screenAdConfigBean, closeType);
        ntInterstitialAdView.setAlpha(0f);
        ntInterstitialAdView.setFocusable(true);
        ntInterstitialAdView.setFocusableInTouchMode(true);
        ntInterstitialAdView.requestFocus();
        ntInterstitialAdView.requestFocusFromTouch();
    }

    /**
     * Picks one adapter from ad.getAdType() and starts its load. Most third-party branches first
     * check the matching NTAdManager ready flag. When a flag is false, the branch reports failure
     * code "91001" and recurses through reload, and an unknown type does the same after dismiss.
     * The recursion ends when a null ad arrives, when reload finds the Activity finishing, or when
     * an adapter succeeds.
     */
    private void loadScreenImage(final Activity activity, final String placeId, final ScreenAdConfigBean.AdConfigsBean ad,
                                 final ScreenAdImageLoadCallBack screenAdImageLoadCallBack, int type) {
        // A null ad ends the chain. With this instance as the callback, the failure reaches
        // onScreenImageLoadFailed, which notifies NTAdSDK and dismisses the view.
        if (ad == null) {
            LogUtil.e("NTADSDK(Screen)===>没有可展示广告");
            screenAdImageLoadCallBack.onScreenImageLoadFailed("没有可展示广告");
            return;
        }
        // Captured before the adapter is built and passed to reportRequestThirdAd as the request
        // time.
        long curTime = System.currentTimeMillis();
        switch (ad.getAdType()) {
            // Of all the branches, only this one forces the view's close control visible, and it
            // has no readiness check.
            case 4://自家广告
                LogUtil.e("NTADSDK(Screen)===>自家插屏广告");
                ntInterstitialAdView.getScreenClose().setVisibility(View.VISIBLE);
                adSource = "自家";
                mBaseScreenAd = new NTScreenAd();
                break;
            case 229://API插屏
                LogUtil.e("NTADSDK(Screen)===>API插屏广告");
                adSource = "API";
                // The only adapter here that receives the placement ID in its constructor; the
                // others get it through showScreenAd.
                mBaseScreenAd = new ApiScreenAd(placeId);
                break;
            case 13://广点通自渲染2.0
                LogUtil.e("NTADSDK(Screen)===>广点通自渲染2.0广告");
                // Same pattern as most cases below: if the network's SDK is not ready, report the
                // failure and hand the next filtered ad to reload instead of building an adapter.
                if (NTAdManager.getGDTIsReady()) {
                    adSource = "广点通";
                    mBaseScreenAd = new GDTScreenNativeAd2();
                } else {
                    LogUtil.e("NTADSDK(Screen)===广点通SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "广点通SDK未初始化");
                    // reload receives the result of a fresh getScreenFilteredAd call. It removes
                    // that object from the config list, then filters again for the ad it actually
                    // loads.
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 16://广点通模版
                LogUtil.e("NTADSDK(Screen)===>广点通模版插屏广告");
                if (NTAdManager.getGDTIsReady()) {
                    adSource = "广点通";
                    mBaseScreenAd = new GDTScreenTemplateAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===广点通SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "广点通SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 15://百度自渲染
                LogUtil.e("NTADSDK(Screen)===>百度自渲染广告");
                if (NTAdManager.getBaiduIsReady()) {
                    adSource = "百度";
                    mBaseScreenAd = new BaiduScreenNativeAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===>百度SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "百度SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 254://百度新插屏
                LogUtil.e("NTADSDK(Screen)===>百度新插屏广告");
                if (NTAdManager.getBaiduIsReady()) {
                    adSource = "百度";
                    mBaseScreenAd = new BaiDuNewScreenAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===百度SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "百度SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);

                    return;
                }
                break;
            case 158://快手自渲染
                LogUtil.e("NTADSDK(Screen)===>快手自渲染插屏广告");
                if (NTAdManager.getKsIsReady()) {
                    adSource = "快手";
                    mBaseScreenAd = new KSScreenNativeAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===快手SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "快手SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            // Both this case and 255 depend on the same getTopOnIsReady flag but build different
            // adapters.
            case 261://topon自渲染
                LogUtil.e("NTADSDK(Screen)===>topon自渲染广告");
                if (NTAdManager.getTopOnIsReady()) {
                    adSource = "TopOn聚合";
                    mBaseScreenAd = new TopOnScreenNativeAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===topon SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "广点通SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 255://TopOn聚合插屏
                LogUtil.e("NTADSDK(Screen)===>TopOn聚合插屏广告");
                if (NTAdManager.getTopOnIsReady()) {
                    adSource = "TopOn聚合";
                    mBaseScreenAd = new TopOnScreenAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===TopOn聚合未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "TopOn聚合未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            // No readiness check, so this adapter is always constructed when the type matches.
            case 262://科大
                LogUtil.e("NTADSDK(Screen)===>科大插屏广告");
                adSource = "科大";
                mBaseScreenAd = new KDScreenAd();
                break;
            case 62://广点通插屏SDK2.0
                LogUtil.e("NTADSDK(Screen)===>广点通插屏SDK2.0广告");
                if (NTAdManager.getGDTIsReady()) {
                    adSource = "广点通";
                    mBaseScreenAd = new GDTScreenAd2();
                } else {
                    LogUtil.e("NTADSDK(Screen)===广点通SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "广点通SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 217://广点通全屏插屏
                LogUtil.e("NTADSDK(Screen)===>广点通全屏视频插屏广告");
                if (NTAdManager.getGDTIsReady()) {
                    adSource = "广点通";
                    mBaseScreenAd = new GDTFullScreenAd2();
                } else {
                    LogUtil.e("NTADSDK(Screen)===广点通SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "广点通SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity,placeId,screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 162://OPPO插屏
                LogUtil.e("NTADSDK(Screen)===>OPPO插屏广告");
                if (NTAdManager.getOppoIsReady()) {
                    adSource = "OPPO";
                    mBaseScreenAd = new OppoScreenAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===OPPO SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "OPPO SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId,  screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }

                break;
            case 176://OPPO原生模板渲染插屏
                LogUtil.e("NTADSDK(Screen)===>OPPO原生模板渲染插屏广告");
                if (NTAdManager.getOppoIsReady()) {
                    adSource = "OPPO";
                    mBaseScreenAd = new OppoScreenNativeExpressAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===OPPO SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "OPPO SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 181:// OPPO原生自渲染2.0插屏
                LogUtil.e("NTADSDK(Screen)===>OPPO原生自渲染2.0插屏广告");
                if (NTAdManager.getOppoIsReady()) {
                    adSource = "OPPO";
                    mBaseScreenAd = new OppoScreenNativeAd2();
                } else {
                    LogUtil.e("NTADSDK(Screen)===OPPO SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "OPPO SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 225://头条全屏模板插屏
                LogUtil.e("NTADSDK(Screen)===>头条全屏模板插屏广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    mBaseScreenAd = new TTFullScreenExpressAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===头条SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "头条SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 140: // 头条信息流自渲染
                LogUtil.e("NTADSDK(Screen)===>头条信息流自渲染插屏广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    mBaseScreenAd = new TTScreenFeedAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===头条SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "头条SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 146://头条信息流模板渲染插屏
                LogUtil.e("NTADSDK(Screen)===>头条信息流模板渲染插屏广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    mBaseScreenAd = new TTScreenNativeExpressAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===头条SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "头条SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 3://插屏自渲染
                LogUtil.e("NTADSDK(Screen)===>头条自渲染广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    mBaseScreenAd = new TTScreenNativeAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===头条SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "头条SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 147://头条模板渲染插屏
                LogUtil.e("NTADSDK(Screen)===>头条模板渲染插屏广告");
                if (NTAdManager.getTTIsReady()) {
                    adSource = "今日头条";
                    mBaseScreenAd = new TTScreenExpressAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===头条SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "头条SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 159://快手模板渲染插屏
                LogUtil.e("NTADSDK(Screen)===>快手模板渲染插屏广告");
                if (NTAdManager.getKsIsReady()) {
                    adSource = "快手";
                    mBaseScreenAd = new KSScreenExpressAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===快手SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "快手SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 242://快手SDK插屏
                LogUtil.e("NTADSDK(Screen)===>快手SDK插屏广告");
                if (NTAdManager.getKsIsReady()) {
                    adSource = "快手";
                    mBaseScreenAd = new KSScreenAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===快手  SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "快手SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            // Cases 243, 208 and 238 all depend on getTTMSDKIsReady and share the same adSource
            // label.
            case 243://穿山甲MSDK插全屏
                LogUtil.e("NTADSDK(Screen)===>穿山甲MSDK插全屏广告");
                if (NTAdManager.getTTMSDKIsReady()) {
                    adSource = "头条聚合MSDK";
                    mBaseScreenAd = new TTMSDKScreenFullAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===穿山甲MSDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "穿山甲MSDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            case 208://穿山甲MSDK插屏
                LogUtil.e("NTADSDK(Screen)===>穿山甲MSDK插屏广告");
                if (NTAdManager.getTTMSDKIsReady()) {
                    adSource = "头条聚合MSDK";
                    mBaseScreenAd = new TTMSDKScreenAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===穿山甲MSDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "穿山甲MSDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;

            case 238://头条聚合信息流插屏广告
                LogUtil.e("NTADSDK(Screen)===>头条聚合信息流插屏广告");
                if (NTAdManager.getTTMSDKIsReady()) {
                    adSource = "头条聚合MSDK";
                    mBaseScreenAd = new TTMSDKScreenFeedAd();
                } else {
                    LogUtil.e("NTADSDK(Screen)===OPPO SDK未初始化");
                    ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "OPPO SDK未初始化");
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                    return;
                }
                break;
            // Unsupported type. The view is dismissed before reload, and a later success can
            // re-add it because onScreenImageLoadSuccess only checks that it has no parent.
            default:
                dismiss();
                LogUtil.e("广告sdk暂不支持该插屏广告类型类型");
                // The type number is appended to the message so the report shows which type was
                // rejected.
                ReportUtils.reportAdFailed(adSource, ad.getAdID(), placeId, "91001", "广告sdk暂不支持该插屏广告类型类型" + ad.getAdType());
                reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                return;
        }
        if (mBaseScreenAd != null) {
            mPreEcpm = "";
            // The duration argument is 0L. type is the caller's value on the first attempt and 4
            // on attempts that come through reload.
            ReportUtils.reportRequestThirdAd(adSource, ad.getAdID(), placeId, 0L, curTime, type);
            // The anonymous callback is bound to this attempt's ad, so its prices, IDs and reports
            // refer to the adapter that raised the event.
            mBaseScreenAd.showScreenAd(activity, placeId, ntInterstitialAdView, isShowCloseButton, ad, new ScreenManagerAdImageLoadCallBack() {
                @Override
                public void onAdSourceTwo(String adStr) {
                    // Stored on the instance so later click and shown reports can include it.
                    adSourceTwo = adStr;
                }

                @Override
                public void onScreenAdPreEcpm(String ecpm) {
                    if (!TextUtils.isEmpty(ecpm)){
                        // mPreEcpm is cleared at the start of each attempt, so exposure uses only
                        // the ECPM sent for this ad.
                        mPreEcpm = ecpm;
                        screenAdImageLoadCallBack.screenAdPrice(ecpm, ad.getPrice_avg());
                    }else {
                        screenAdImageLoadCallBack.screenAdPrice(ad.getPrice_limit(), ad.getPrice_avg());
                    }
                }

                @Override
                public void onScreenClose() {
                    dismiss();
                    screenAdImageLoadCallBack.onScreenClose();
                }

                @Override
                public boolean onScreenImageClicked(String title, String desc, boolean bool, boolean typeFlag) {
                    ReportUtils.reportAdClick(adSource, adSourceTwo, ad.getAdID(), placeId);
                    screenAdImageLoadCallBack.onScreenImageClicked(title, desc, bool, typeFlag);
                    return false;
                }

                @Override
                public void onScreenImageAdExposure() {
                    LogUtil.e("插屏 -- 曝光");
                    if (!TextUtils.isEmpty(mPreEcpm)) {
                        screenAdImageLoadCallBack.screenAdExposure(mPreEcpm, ad.getPrice_avg());
                    } else {
                        screenAdImageLoadCallBack.screenAdExposure(ad.getPrice_limit(), ad.getPrice_avg());
                    }
                    SharePerfenceUtils.setIsOnceDay(activity, placeId, ad.getAdID());
                    ReportUtils.reportAdShown(adSource, adSourceTwo, ad.getAdID(), placeId, ad.getPrice_limit(), mPreEcpm, ad.getPrice_avg());
                }

                @Override
                public void onScreenImageLoadFailed(String source, int code, String error, ScreenAdConfigBean.AdConfigsBean info) {
                    ReportUtils.reportAdFailed(adSource, info.getAdID(), placeId, code + "", error);
                    reload(activity, placeId, AdFilterHelper.getScreenFilteredAd(activity, placeId, screenAdConfigBean), screenAdImageLoadCallBack);
                }

                @Override
                public void onScreenImageLoadSuccess() {
                    // Must run before the outer success callback, because onScreenImageLoadSuccess
                    // reads screenInfo.getAdID() for the once-a-day record.
                    screenInfo = ad;
                    screenAdImageLoadCallBack.onScreenImageLoadSuccess();
                    ReportUtils.reportAdSuccess(adSource, ad.getAdID(), placeId);
                }
            });
        }
    }

    /**
     * Only releases the current adapter; it does not remove the view, which dismiss does.
     */
    public void destroy() {
        if (mBaseScreenAd != null) {
            mBaseScreenAd.destroy();
        }
    }

    /**
     * Can be called more than once. ViewGroup.removeView ignores a view that is not a child, so
     * repeated calls from close and click paths do not throw.
     */
    public void dismiss() {
        if (ntInterstitialAdView != null) {
            ntInterstitialAdView.dismiss();
        }
        if (activityRootContainer != null) {
            activityRootContainer.removeView(ntInterstitialAdView);
        }
    }

    /**
     * Public entry point. It records the request state, applies the background colour, and either
     * reports an error for a null ad or starts the chain with this instance as the callback and
     * the caller's type.
     */
    public void loadScreenAd(final Activity activity, final String placeId, final ScreenAdConfigBean adConfigBean,
                             final ScreenAdConfigBean.AdConfigsBean info, boolean isShowNtCloseButton,String bgColor,final int type) {
        screenPlaceId = placeId;
        screenAdConfigBean = adConfigBean;
        screenInfo = info;
        isShowCloseButton = isShowNtCloseButton;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "red1". An empty or null string skips the colour change.
        if (!TextUtils.isEmpty(bgColor)) {
            ntInterstitialAdView.getScreenParent().setBackground(new ColorDrawable(Color.parseColor(bgColor)));
        }

        // No ad config means nothing to try, so the app callback gets an error and no adapter is
        // created.
        if (info == null) {
            if (NTAdSDK.screenAdCallBack != null) {
                NTAdSDK.screenAdCallBack.onScreenAdError("NTADSDK(Screen)===>未知错误");
            }
            LogUtil.e("NTADSDK(Screen)===>未知错误");
            dismiss();
            return;
        }
        loadScreenImage(activity, placeId, info, this, type);
    }

    @Override
    public void onScreenClose() {
        dismiss();
        if (NTAdSDK.screenAdCallBack != null) {
            NTAdSDK.screenAdCallBack.onScreenAdClose();
        }
    }

    @Override
    public boolean onScreenImageClicked(String title, String desc, boolean bool, boolean typeFlag) {
        //点击插屏广告
        dismiss();
        if (NTAdSDK.screenAdCallBack != null) {
            return NTAdSDK.screenAdCallBack.onScreenAdClicked(title, desc, bool, typeFlag);
        }
        return false;
    }

    @Override
    public void onScreenImageLoadFailed(String error) {
        if (NTAdSDK.screenAdCallBack != null) {
            NTAdSDK.screenAdCallBack.onScreenAdError(error);
        }
        dismiss();
    }

    @Override
    public void onScreenImageLoadSuccess() {
        if (ntInterstitialAdView.getParent() == null) {
            if (ntInterstitialAdView != null) {
                activityRootContainer.addView(ntInterstitialAdView);
                ntInterstitialAdView.showImageAd();
            }
            if (NTAdSDK.screenAdCallBack != null) {
                NTAdSDK.screenAdCallBack.onScreenAdShow();
            }
            SharePerfenceUtils.setIsOnceDay(activity, screenPlaceId, screenInfo.getAdID());
        }
    }

    /**
     * 移除失败的广告配置后，加载下一个可展示的广告
     */
    public void reload(final Activity act,
                       final String placeId,
                       final ScreenAdConfigBean.AdConfigsBean ad,
                       final ScreenAdImageLoadCallBack callBack) {
        // A missing or finishing Activity stops the chain without any callback to the app, so no
        // error or close event is sent in that case.
        if (act == null || act.isFinishing()) {
            return;
        }
        // Removes the given ad from screenAdConfigBean's list before the bean is handed to the
        // filter again. This shared list shrinks by one entry on each fallback.
        screenAdConfigBean.getAdConfigs().remove(ad);
        // Fallback attempts always pass 4 as the request type, whatever type the first attempt
        // used.
        loadScreenImage(act, placeId, AdFilterHelper.getScreenFilteredAd(act, placeId, screenAdConfigBean), callBack, 4);
    }

    @Override
    public void screenAdExposure(String limit, String avg) {
        if (NTAdSDK.screenAdCallBack != null) {
            NTAdSDK.screenAdCallBack.screenAdExposure(limit, avg);
        }
    }

    @Override
    public void screenAdPrice(String limit, String avg) {
        if (NTAdSDK.screenAdCallBack != null) {
            NTAdSDK.screenAdCallBack.screenAdPrice(limit, avg);
        }
    }
}
