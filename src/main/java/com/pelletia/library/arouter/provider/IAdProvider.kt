/*
 * Declares an ARouter provider contract that callers use to show ads and ad-gated dialogs without
 * depending on an implementation. Most show methods take a host (a nullable activity, a context or
 * a fragment manager) plus a listener lambda that receives an Int type and a source string, so
 * results arrive through callbacks rather than return values. Two calls differ: showListAd also
 * returns a nullable FeedAdManager and reports the BaseResponse, an index, an update duration and
 * comeFrom to its listener, and showPressBackAd returns whether its dialog was shown. Default
 * values such as needLoadSuccess = false in showRewordAd, and the null defaults in
 * showDownloadGroupAd, come from this interface when a caller goes through it, and implementing
 * classes may not redeclare them.
 */
package com.pelletia.library.arouter.provider

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.mvp.IView
import com.valmevik.ntadsdk.manager.FeedAdManager
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

/**
 * 显示广告的接口
 */
interface IAdProvider : IProvider {

    /**
     * 初始化广告
     */
    fun intAd()

    /**
     * 激励视频广告，完成后通过 comeFrom 回调
     */
    fun showDownOriRewordAd(
        activity: FragmentActivity?,
        comeFrom: String,
        onVideoAdListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     * 插屏广告  ntAdId 自行输入广告id
     */
    fun showScreenAd(
        activity: FragmentActivity?,
        ntAdId: String,
        onScreenAdListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     * 组合横幅广告
     */
    fun showGroupBannerAd(
        activity: FragmentActivity,
        ntAdId: String,
        bannerTextColor: String,
        bannerImgColor: String,
        bannerWidth: Int,
        bannerContainer: ViewGroup,
        onGroupBannerAdListener: (type: Int, mFrom: String?) -> Unit
    )


    /**
     * This call follows the same callback pattern as showDownOriRewordAd, taking a nullable
     * activity, a comeFrom tag and a listener for type and source, and adds a middleFrom tag, a
     * saveToolType Int and a btnString text. The listener is not the last parameter, so callers
     * cannot use trailing-lambda syntax and must pass it by position or by name.
     */
    fun showToolSaveRewordAd(
        activity: FragmentActivity?,
        comeFrom: String,
        middleFrom: String,
        onVideoAdListener: (type: Int, mFrom: String?) -> Unit,
        saveToolType: Int,
        btnString: String
    )

    /**
     * 组合视频广告
     */
    fun showGroupVideoAd(
        activity: FragmentActivity?,
        ntAdId: String,
        onGroupVideoAdListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     * 列表广告
     */
    fun <T> showListAd(
        activity: FragmentActivity?,
        listAdType: Int,
        fieldName: String,
        mRootView: IView,
        dataObserver: Observable<BaseResponse<T>>,
        adListener: (type: Int, response: BaseResponse<T>, index: Int, updateDuration: Int, comeFrom: String) -> Unit
    ): FeedAdManager?

    fun showFastAd(
        activity: FragmentActivity?,
        ntAdId: String,
        onFastAdListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     * 横幅广告  ntAdId 自行输入广告id
     */
    fun showBannerAd(
        activity: FragmentActivity?,
        ntAdId: String,
        bannerTextColor: String?,
        bannerImgColor: String?,
        bannerWidth: Int,
        bannerContainer: ViewGroup,
        onBannerListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     *  激励广告
     */
    fun showRewordAd(
        activity: FragmentActivity?,
        ntAdId: String,
        comeFrom: String,
        needLoadSuccess: Boolean = false,
        onVideoAdListener: (type: Int, mFrom: String?) -> Unit
    )


    /**
     * Unlike the activity-based calls, this one takes a non-null Context and a nullable ntAdId.
     * The ad goes into the given RelativeLayout, the isSlidePreview flag is passed through, and
     * results come back through onImageAdListener together with the comeFrom source.
     */
    fun showImageAd(
        context: Context,
        ntAdId: String?,
        llAdContainer: RelativeLayout,
        isSlidePreview: Boolean,
        comeFrom: String,
        onImageAdListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     * 下载图片广告弹窗
     */
    fun showDownloadImageAdDialog(
        fragmentManager: FragmentManager,
        ntAdId: String,
        title: String,
        comeFrom: String,
        middleFrom: String,
        isEveryDay: Boolean,
        onVideoAdListener: (type: Int, mFrom: String) -> Unit
    )

    /**
     * 下载组合广告弹窗
     */
    fun showDownloadGroupAd(
        fragmentManager: FragmentManager,
        ntAdId: String,
        title: String,
        comeFrom: String,
        middleFrom: String,
        vipBtnString: String? = null,
        videoBtnString: String? = null,
        tips: String? = null,
        onVideoAdListener: (type: Int, mFrom: String) -> Unit
    )

    /**
     * 开屏广告
     */
    fun showSplashAd(
        activity: FragmentActivity?,
        adContainer: RelativeLayout,
        flContainer: FrameLayout?,
        sloganHeight: Int,
        onAdClicked: ((String, String, Boolean, Boolean) -> Unit)?,
        onSplashAdListener: (type: Int, mFrom: String?) -> Unit
    )

    /**
     * 退出弹窗
     * @return Boolean  弹窗是否显示
     */
    fun showPressBackAd(
        fragmentManager: FragmentManager,
        mFrom: String,
        onSureClickListener: (() -> Unit)? = null
    ): Boolean

    /**
     * 购买会员弹窗
     */
    fun showOnlyBuyVipDialog(
        fragmentManager: FragmentManager,
        title: String,
        comeFrom: String,
        middleFrom: String,
        tips: String,
        vipBtnString: String
    )

    /**
     * 高级功能前置弹窗
     * @param btnMsgVip  前置会员按钮文案
     * @param btnMsgVideo  前置观看视频按钮文案
     * @param onVideoAdListener 视频广告回调
     */
    fun showFrontRewardDialog(
        activity: FragmentActivity,
        title: String,
        btnMsgVip: String,
        context: String,
        btnMsgVideo: String,
        comeFrom: String,
        middleFrom: String,
        showVideoBtn: Boolean,
        onVideoAdListener: (type: Int, mFrom: String?) -> Unit
    )


}
