/*
 * Exposes the app's ad features to other modules as an ARouter provider registered at
 * "/ad/provider", so callers reach them through the IAdProvider interface instead of the ad
 * utility classes. intAd configures NTAdSDK from application-level values, and each show method
 * passes its arguments on to one utility or dialog helper, which reports back through the caller's
 * listener. showDownloadGroupAd and showPressBackAd first check VIP status and review mode and
 * skip the ad when either applies. The class keeps no fields, so calls share no state here.
 */
package com.pelletia.module.ad.provider

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.jess.arms.mvp.IView
import com.valmevik.ntadsdk.NTAdConfig
import com.valmevik.ntadsdk.NTAdSDK
import com.valmevik.ntadsdk.manager.FeedAdManager
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.arouter.provider.IAdProvider
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.UMTools
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.module.ad.R
import com.pelletia.module.ad.dialog.FrontRewardDialog
import com.pelletia.module.ad.dialog.OnlyBuyVipDialogHelper
import com.pelletia.module.ad.util.BannerAdUtil
import com.pelletia.module.ad.util.DownOriRewardAdUtil
import com.pelletia.module.ad.util.DownloadImageAdUtils
import com.pelletia.module.ad.util.FastAdUtil
import com.pelletia.module.ad.util.GroupAdUtil
import com.pelletia.module.ad.util.ImageAdUtils
import com.pelletia.module.ad.util.ListAdUtil
import com.pelletia.module.ad.util.PressBackAdUtil
import com.pelletia.module.ad.util.RewardAdLoader
import com.pelletia.module.ad.util.ScreenAdUtil
import com.pelletia.module.ad.util.SplashAdUtil
import com.pelletia.module.ad.util.ToolSaveVideoAdUtils
import io.reactivex.Observable

/**
 * ARouter builds and finds this provider by this path string, so callers that look it up by the
 * same path stop resolving it if the path changes.
 */
@Route(path = "/ad/provider")
class NtAdProvider: IAdProvider {


    /**
     * Left empty, so getting the provider does no ad setup; the SDK is configured only when intAd
     * is called.
     */
    override fun init(context: Context?) {
    }
    override fun intAd() {
        // Reads from the application context held by AppLifecyclesImpl rather than a caller's
        // context, so intAd takes no arguments but needs appContext to be set first.
        val appName = AppLifecyclesImpl.appContext.resources.getString(R.string.app_name)
        // Version comes from AppUtils and channel from UMTools at call time; the same TT key is
        // given to both TTAppKey and TTMSDKAppKey, and debug mode is off.
        NTAdSDK.init(
            AppLifecyclesImpl.appContext, NTAdConfig.Builder()
                .appName(appName)
                .appVersion(AppUtils.getAppVersionName())
                .appId("YOUR_NT_APP_ID")
                .appChannel(UMTools.getChannel())
                .TTAppKey("YOUR_TT_APP_KEY")
                .TTMSDKAppKey("YOUR_TT_APP_KEY")
                .GDTAppKey("YOUR_GDT_APP_KEY")
                .KSAppKey("YOUR_KS_APP_KEY")
                .isDebug(false).build()
        )
        // Logged at error level so the init call shows up in logs whatever the log filter.
        loggerE("NTAdSDK.init")
    }

    override fun showBannerAd(
        activity: FragmentActivity, ntAdId: String, bannerTextColor: String, bannerImgColor: String,
        bannerWidth: Int,
        bannerContainer: ViewGroup,
        onBannerListener: (adId: Int, msg: String?) -> Unit
    ) {
        // Pure pass-through; the listener gets an ad id and an optional message from BannerAdUtil.
        BannerAdUtil.showBannerAd(
            activity,
            ntAdId,
            bannerTextColor, bannerImgColor,
            bannerWidth,
            bannerContainer,
            onBannerListener
        )
    }

    override fun showDownOriRewordAd(activity: FragmentActivity, comeFrom: String, onVideoAdListener: (adId: Int, msg: String?) -> Unit) {
        DownOriRewardAdUtil.showDownOriRewardAd(
            activity,
            comeFrom,
            onVideoAdListener
        )
    }

    override fun showDownloadGroupAd(
        fragmentManager: FragmentManager,
        ntAdId: String,
        title: String,
        comeFrom: String,
        middleFrom: String,
        vipBtnString: String?,
        videoBtnString: String?,
        tips: String?,
        onVideoAdListener: (adId: Int, msg: String?) -> Unit
    ) {
        //如果是会员或者过审模式则直接下载
        if (UserInfoExt.isVip().not() && ConfigUtils.isReview.not()){
            // Null button texts and tips fall back to fixed defaults ("open VIP for unlimited
            // downloads", empty tips, "watch a video to download once"); "845" is always passed as
            // the first argument, and setNeedKeepDialog(true) is applied to what show returns.
            FrontRewardDialog.builder.show(
                fragmentManager,
                "845",
                ntAdId,
                title,
                vipBtnString ?: "开通VIP无限下载",
                tips?: "",
                videoBtnString ?: "观看视频下载1次",
                comeFrom,
                middleFrom,
                onVideoAdListener = onVideoAdListener
            ).setNeedKeepDialog(true)

        }else{
            // Code 3 with the message "vip or review mode" tells the caller no ad was shown and it
            // can continue directly.
            onVideoAdListener.invoke(3, "vip或审核模式")
        }
    }

    override fun showDownloadImageAdDialog(
        fragmentManager: FragmentManager, ntAdId: String,
        title: String,
        comeFrom: String,
        middleFrom: String,
        isEveryDay: Boolean,
        onVideoAdListener: (adId: Int, msg: String?) -> Unit
    ) {
        // isEveryDay is forwarded unchanged; how it is applied is up to DownloadImageAdUtils.
        DownloadImageAdUtils.showDownloadImageAd(
            fragmentManager, ntAdId, title,
            comeFrom, middleFrom, isEveryDay, onVideoAdListener
        )
    }

    override fun showFastAd(activity: FragmentActivity, ntAdId: String, onFastAdListener: (adId: Int, msg: String?) -> Unit) {
        // Forwards to the showFastAd2 variant, not showFastAd.
        FastAdUtil.showFastAd2(
            activity,
            ntAdId,
            onFastAdListener
        )
    }

    override fun showFrontRewardDialog(
        activity: FragmentActivity,
        title: String,
        btnMsgVip: String,
        context: String,
        btnMsgVideo: String,
        comeFrom: String,
        middleFrom: String,
        showVideoBtn: Boolean,
        onVideoAdListener: (adId: Int, msg: String?) -> Unit
    ) {
        // Despite the method name, this goes to ToolSaveVideoAdUtils.showRewardAdDialog, not
        // FrontRewardDialog; the String parameter named context is dialog text, not an Android
        // Context.
        ToolSaveVideoAdUtils.showRewardAdDialog(
            activity,
            title,
            btnMsgVip,
            context,
            btnMsgVideo,
            comeFrom,
            middleFrom,
            showVideoBtn,
            onVideoAdListener
        )
    }

    override fun showGroupBannerAd(
        activity: FragmentActivity,
        ntAdId: String,
        bannerTextColor: String,
        bannerImgColor: String,
        bannerWidth: Int,
        bannerContainer: ViewGroup,
        onGroupBannerAdListener: (adId: Int, msg: String?) -> Unit
    ) {
        // Same arguments as showBannerAd, routed to the group variant.
        GroupAdUtil.showGroupBannerAd(activity, ntAdId, bannerTextColor, bannerImgColor, bannerWidth, bannerContainer, onGroupBannerAdListener)
    }

    override fun showGroupVideoAd(activity: FragmentActivity, ntAdId: String, onGroupVideoAdListener: (adId: Int, msg: String?) -> Unit) {
        GroupAdUtil.showGroupVideoAd(
            activity,
            ntAdId,
            onGroupVideoAdListener
        )
    }

    override fun showImageAd(
        context: Context,
        ntAdId: String,
        llAdContainer: RelativeLayout,
        isSlidePreview: Boolean,
        comeFrom: String,
        onImageAdListener: (adId: Int, msg: String?) -> Unit
    ) {
        // Forwards to the showImageAd2 variant, with isSlidePreview and comeFrom passed unchanged.
        ImageAdUtils.showImageAd2(
            context,
            ntAdId,
            llAdContainer,
            isSlidePreview, comeFrom,
            onImageAdListener
        )
    }

    override fun <T> showListAd(activity: FragmentActivity, listAdType: Int, fieldName: String, mRootView: IView, dataObserver: Observable<BaseResponse<T>>, adListener: (status: Int, baseResponse: BaseResponse<T?>?, firstTotal: Int, adTotal: Int, msg: String?) -> Unit): FeedAdManager? {
        // Config is looked up per list type and may be null, in which case platform id, start and
        // interval are all passed to loadFeedAd as null.
        val listAdConfigInfo = ConfigUtils.getListAdConfigInfo(listAdType)
        // A new ListAdUtil is created on every call; the returned FeedAdManager is the caller's to
        // keep, and may be null.
        return ListAdUtil().loadFeedAd(
            activity,
            listAdConfigInfo?.platform_id,
            listAdConfigInfo?.start,
            listAdConfigInfo?.interval,
            fieldName,
            mRootView,
            dataObserver,
            adListener
        )
    }

    override fun showOnlyBuyVipDialog(
        fragmentManager: FragmentManager,
        title: String,
        comeFrom: String,
        middleFrom: String,
        tips: String,
        vipBtnString: String
    ) {
        // The helper takes vipBtnString before tips, the reverse of this method's parameter order,
        // so the two must not be swapped when editing.
        OnlyBuyVipDialogHelper.show(fragmentManager,title,comeFrom, middleFrom,vipBtnString, tips)
    }

    override fun showPressBackAd(fragmentManager: FragmentManager, mFrom: String, onSureClickListener: (() -> Unit)?): Boolean {
        // Returns false without showing anything in review mode or for VIP users; otherwise the
        // result is whatever PressBackAdUtil reports.
        if (ConfigUtils.isReview || UserInfoExt.isVip()) return false

        return PressBackAdUtil.showPressBackAd(
            fragmentManager,
            mFrom,
            onSureClickListener
        )
    }

    override fun showRewordAd(activity: FragmentActivity, ntAdId: String, comeFrom: String, needLoadSuccess: Boolean, onVideoAdListener: (adId: Int, msg: String?) -> Unit) {
        // needLoadSuccess is forwarded unchanged; how it changes loading is decided by
        // RewardAdLoader.
        RewardAdLoader.showRewardAd(
            activity,
            ntAdId,
            comeFrom,
            needLoadSuccess,
            onVideoAdListener
        )
    }

    override fun showScreenAd(activity: FragmentActivity, ntAdId: String, onScreenAdListener: (adId: Int, msg: String?) -> Unit) {
        // Forwards to the showScreenAd2 variant.
        ScreenAdUtil.showScreenAd2(
            activity,
            ntAdId,
            onScreenAdListener
        )
    }

    override fun showSplashAd(
        activity: FragmentActivity,
        adContainer: RelativeLayout,
        flContainer: FrameLayout,
        sloganHeight: Int,
        onAdClicked: (ntId:String, title:String?, canShowFrontAd: Boolean, isVip:Boolean) -> Unit,
        onSplashAdListener: (adId: Int, msg: String?) -> Unit
    ) {
        // Two callbacks are passed on: onAdClicked gets the ad id, title, whether a front ad may
        // show and the VIP flag, while onSplashAdListener gets the usual id and message.
        SplashAdUtil.showSplashAd(
            activity,
            adContainer,
            flContainer,
            sloganHeight,
            onAdClicked,
            onSplashAdListener
        )
    }

    override fun showToolSaveRewordAd(
        activity: FragmentActivity,
        comeFrom: String,
        middleFrom: String,
        onVideoAdListener: (adId: Int, msg: String?) -> Unit,
        saveToolType: Int,
        btnString: String
    ) {
        // Arguments keep this method's own order, with the listener ahead of saveToolType and
        // btnString.
        ToolSaveVideoAdUtils.showSaveVideoAd(
            activity,
            comeFrom,
            middleFrom,
            onVideoAdListener,
            saveToolType,
            btnString
        )
    }
}
