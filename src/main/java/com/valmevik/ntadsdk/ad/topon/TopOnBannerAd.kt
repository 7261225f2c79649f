/*
 * Shows a TopOn banner. showBannerAd checks for a container, releases any earlier banner, creates
 * a new ATBannerView inside the given ViewGroup, sizes it from the container width, attaches a
 * listener and starts loading. The listener turns the SDK's banner events into calls on the
 * manager callback, and a close event takes the view out of its parent. mBannerView is the only
 * state these steps share. releaseBannerView, also reached through adDestroy, detaches, destroys
 * and clears it, so each load starts on a new view.
 */
package com.valmevik.ntadsdk.ad.topon

import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.valmevik.ntadsdk.bean.BannerAdConfigBean
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack
import com.valmevik.ntadsdk.itr.BaseBannerAd
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack
import com.valmevik.ntadsdk.utils.LogUtil
import com.valmevik.ntadsdk.utils.ScreenUtils

class TopOnBannerAd : BaseBannerAd() {

    /**
     * Holds the current banner view. It is null before the first show and after each release.
     */
    private var mBannerView: ATBannerView? = null
    val TAG = "TopOn-Banner广告:"

    private fun setBannerListener(
        bannerAdCallBack: BannerManagerAdCallBack?,
        adConfigsBean: BannerAdConfigBean.AdConfigsBean?
    ) {
        mBannerView?.let { bannerView ->
            bannerView.setBannerAdListener(object : ATBannerListener {
                //加载完成
                override fun onBannerLoaded() {
                }

                //加载失败
                override fun onBannerFailed(p0: AdError?) {
                    // The load error goes to the manager with the fixed string "9300", the SDK
                    // error code as an Int and its description. The code is 0 when the error or
                    // its code is null.
                    bannerAdCallBack?.onBannerAdError(
                        "9300",
                        p0?.code?.toInt() ?: 0,
                        p0?.desc,
                        adConfigsBean
                    )
                }

                //广告展示成功
                override fun onBannerShow(p0: ATAdInfo?) {
                    LogUtil.e("$TAG 广告展示成功: $p0")
                    // A few network firm ids get a display label for onAdSourceTwo, and any other
                    // id gives an empty string.
                    val source = when (p0!!.networkFirmId) {
                        8 -> "广点通"
                        15 -> "穿山甲"
                        28 -> "快手"
                        22 -> "百度"
                        else -> {
                            ""
                        }
                    }

                    // Each show sends the manager four calls in this order: the ecpm as text, then
                    // success, then the source label, then exposure.
                    bannerAdCallBack?.onBannerAdPreEcpm(p0.ecpm.toString())
                    bannerAdCallBack?.onBannerAdSuccess()
                    bannerAdCallBack?.onAdSourceTwo(source)
                    bannerAdCallBack?.onBannerAdExposure()
                }

                //广告点击
                override fun onBannerClicked(p0: ATAdInfo?) {
                    // Clicks are forwarded with empty strings and false flags, and the click info
                    // p0 is not passed on.
                    bannerAdCallBack?.onBannerAdClicked("", "", false, false)
                }

                //不展示该广告
                override fun onBannerClose(p0: ATAdInfo?) {
                    // The closed banner is removed from whatever ViewGroup holds it. It is not
                    // destroyed here and stays in mBannerView until releaseBannerView runs.
                    val parent = bannerView.parent

                    if (parent != null) {
                        (parent as ViewGroup).removeView(bannerView)
                    }

                    bannerAdCallBack?.onBannerAdClose()
                }

                //广告自动刷新成功
                override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
                }

                //广告自动刷新失败
                override fun onBannerAutoRefreshFail(p0: AdError?) {
                }
            })
        }
    }

    override fun showBannerAd(
        activity: Activity?,
        updateAfterClicked: Boolean,
        textColor: String?,
        imageColor: String?,
        interval: Int,
        viewGroup: ViewGroup?,
        bannerPlaceId: String?,
        isShowCloseButton: Boolean,
        adConfigsBean: BannerAdConfigBean.AdConfigsBean?,
        bannerAdCallBack: BannerManagerAdCallBack?,
        bannerAdSizeCallBack: BannerAdSizeCallBack?,
        adContainerWidth: Int
    ) {
        if (viewGroup == null) {
            LogUtil.e("$TAG viewGroup为空")
            return
        }
        // Releasing first means a repeated call never leaves an older banner attached or listening
        // beside the new one.
        releaseBannerView()
        mBannerView = ATBannerView(activity)
        viewGroup.addView(mBannerView)

        // The pixel width is picked in this order: the container's measured width, then
        // adContainerWidth, then the configured width, then 1080 if the configured width is
        // missing or not positive. A container that has not been laid out yet reports 0 and falls
        // through to the next choice.
        var contentWidth: Float = if (viewGroup.width > 0) {
            viewGroup.width.toFloat()
        } else if (adContainerWidth > 0) {
            adContainerWidth.toFloat()
        } else {
            (if ((adConfigsBean?.width ?: 0) <= 0) {
                1080
            } else {
                adConfigsBean?.width ?: 0
            }).toFloat()
        }

        // The chosen pixel width is converted to dp before it goes into the local extras.
        val width =ScreenUtils.px2dp(activity,contentWidth)
        //设置广告宽高
        val map: MutableMap<String, Any> = HashMap()
        map["key_width"] = width
        // The height is 9/16 of the width, truncated: a width of 360 gives 202.5, which is stored
        // as 202.
        map["key_height"] = (width* 0.5625f).toInt()
        if (mBannerView != null) {
            mBannerView!!.setLocalExtra(map);
        }

        //设置Banner id
        mBannerView?.setPlacementId(adConfigsBean?.placementID)
        //设置监听器
        setBannerListener(bannerAdCallBack, adConfigsBean)
        //加载广告
        mBannerView?.loadAd()
        // This only logs the cached ad entries and the top-priority ad info, and the results do
        // not affect loading.
        val adInfoList = mBannerView?.checkValidAdCaches()
        if (adInfoList != null) {
            for (i in 0 until adInfoList.size) {
                LogUtil.e(
                    "$TAG 第 + " + i + " + 个广告信息---广告平台ID: + " + adInfoList[i].networkFirmId + "---广告位ID:" + adInfoList[i].networkPlacementId + "---广告价格：" + adInfoList[i].ecpm
                )
            }
        }

        LogUtil.e(
            "${TAG}预测优先级最高的广告平台ID:" + mBannerView?.checkAdStatus()?.aTTopAdInfo
        )
    }

    override fun adResume() {
    }

    override fun adDestroy() {
        releaseBannerView()
    }

    /**
     * When mBannerView is null the view steps are skipped, so this can run before the first show
     * and more than once.
     */
    private fun releaseBannerView() {
        mBannerView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        mBannerView = null
    }
}
