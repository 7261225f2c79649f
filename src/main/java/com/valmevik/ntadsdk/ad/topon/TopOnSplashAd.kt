/*
 * Shows a TopOn splash ad in a given container. Each call builds a new ATSplashAd with a listener
 * and passes tolerateTime to it. If an ad is already cached and ready it is shown at once;
 * otherwise one is loaded and onAdLoaded shows it. Showing goes through showAd, which posts to the
 * container and reports dismissal if the activity or container is no longer usable. After an ad is
 * displayed, another load refills the cache, and isLoadNoShowAd keeps that load from showing a
 * second ad until the first is dismissed. Listener events go to SplashManagerAdCallBack, and an
 * exception during setup is reported as an error with code 0.
 */
package com.valmevik.ntadsdk.ad.topon

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.valmevik.ntadsdk.bean.SplashAdConfigBean
import com.valmevik.ntadsdk.itr.BaseSplashAd
import com.valmevik.ntadsdk.itr.manager.SplashManagerAdCallBack
import com.valmevik.ntadsdk.utils.LogUtil
import com.valmevik.ntadsdk.utils.TopActivityUtil
import com.valmevik.ntadsdk.view.NTSkipView

import java.util.HashMap

class TopOnSplashAd : BaseSplashAd() {
    private var splashAd: ATSplashAd? = null
    /**
     * True from onAdShow until onAdDismiss. While it is true, a successful load neither shows an
     * ad nor reports success. It is not reset in showSplashAd, so it carries over between calls on
     * the same instance.
     */
    private var isLoadNoShowAd = false
    /**
     * Reset on each call and set by onAdLoadTimeout, so a later onAdLoaded(isTimeOut = true) does
     * not report the timeout a second time.
     */
    private var isTimeOutReported = false
    /**
     * Holds the latest call's callback so the block posted by showAd can report dismissal.
     */
    private var splashCallBack: SplashManagerAdCallBack? = null

    companion object {
        private const val TAG = "TopOn聚合开屏广告："
    }

    /**
     * 宽高
     * @param splashAd
     * @param adContainer
     */
    private fun setCSJWidthAndHeight(splashAd: ATSplashAd, adContainer: ViewGroup?) {
        // Passes the container's current size as key_width/key_height local extras. A container
        // that has not been laid out yet gives 0 and 0, and a null container sets nothing.
        if (adContainer != null) {
            val map = HashMap<String, Any>()
            map["key_width"] = adContainer.width
            map["key_height"] = adContainer.height
            splashAd.setLocalExtra(map)
        }
    }

    override fun showSplashAd(
        activity: Activity?,
        splashAdPlaceId: String?,
        adContainer: ViewGroup?,
        skipView: NTSkipView?,
        adConfigsBean: SplashAdConfigBean.AdConfigsBean?,
        tolerateTime: Int,
        skipTime: Int,
        isReplaceLogo: Boolean,
        manLogoHeight: Int,
        appLogoHeight: Int,
        splashAdCallBack: SplashManagerAdCallBack?
    ) {
        try {
            LogUtil.e("${TAG}开始初始化")
            isTimeOutReported = false
            splashCallBack = splashAdCallBack
            splashAd = ATSplashAd(
                activity,
                adConfigsBean?.placementID,
                object : ATSplashAdListener {
                    override fun onAdLoaded(isTimeOut: Boolean) {
                        // isTimeOut true means the load finished after the timeout. It is reported
                        // as an error only if onAdLoadTimeout has not already done so, and nothing
                        // is shown.
                        if (isTimeOut) {
                            LogUtil.e("$TAG 广告超时")
                            if (!isTimeOutReported) splashAdCallBack?.onAdError(
                                "9300",
                                93001,
                                "广告超时",
                                adConfigsBean,
                            )
                        } else {
                            if (!isLoadNoShowAd) {
                                LogUtil.e("${TAG}onAdLoaded开始调用show方法")
                                showAd(activity, adContainer)
                                // Success is reported right after the show is posted, before the
                                // posted check runs. onAdDismissed may follow without any display.
                                splashAdCallBack?.onAdSuccess(
                                    null,
                                    adConfigsBean?.isFullScreen == 1,
                                    "",
                                    "",
                                )
                            }
                        }
                    }

                    override fun onNoAdError(error: AdError?) {
                        LogUtil.e(TAG + " " + error?.desc)
                        splashAdCallBack?.onAdError(
                            "9300",
                            error?.code?.toInt() ?: 0,
                            error?.desc,
                            adConfigsBean,
                        )
                    }

                    override fun onAdShow(adInfo: ATAdInfo?) {
                        LogUtil.e("$TAG 广告展示成功: $adInfo")
                        // Starts the refill load; setting isLoadNoShowAd right after keeps that
                        // load's onAdLoaded from showing.
                        splashAd?.loadAd()
                        isLoadNoShowAd = true
                        val firmId: Int = adInfo!!.getNetworkFirmId()
                        // Maps the network firm id to a fixed name; any other id gives an empty
                        // string.
                        val advertiserName: String = when (firmId) {
                            8 -> "广点通"
                            15 -> "穿山甲"
                            22 -> "百度"
                            28 -> "快手"
                            else -> ""
                        }
                        splashAdCallBack?.onAdSourceTwo(
                            advertiserName,
                        )
                        splashAdCallBack?.onAdPreEcpm(adInfo?.getEcpm()?.toString() ?: "0.00")
                        splashAdCallBack?.onSplashAdExposure()
                    }

                    override fun onAdClick(p0: ATAdInfo?) {
                        LogUtil.e("$TAG 点击了广告")
                        splashAdCallBack?.onAdClicked(
                            "", "", false, false
                        )
                    }

                    override fun onAdDismiss(
                        p0: ATAdInfo?,
                        p1: ATSplashAdExtraInfo?,
                    ) {
                        // Clears the guard so a later load result can be shown again.
                        isLoadNoShowAd = false
                        splashAdCallBack?.onAdDismissed()
                    }

                    override fun onAdLoadTimeout() {
                        LogUtil.e("${TAG}广告超时")
                        isTimeOutReported = true
                        splashAdCallBack?.onAdError(
                            "9300",
                            93001,
                            "广告超时",
                            adConfigsBean,
                        )
                    }
                },
                tolerateTime,
                null
            )
            // Only logs each cached ad's firm id, placement id and ecpm. For size 2, length is 1,
            // so indexes 0 and 1 are logged, and an empty list logs nothing.
            val atAdInfoList = splashAd?.checkValidAdCaches()
            if (atAdInfoList != null) {
                var i = 0
                val length = atAdInfoList.size - 1
                if (i <= length) {
                    do {
                        val index = i++
                        LogUtil.e("${TAG} 第 + ${index} + 个广告信息---广告平台ID: + ${atAdInfoList[index].getNetworkFirmId()}---广告位ID:${atAdInfoList[index].networkPlacementId.toString()}---广告价格：${atAdInfoList[index].getEcpm()}")
                    } while (i <= length)
                }
            }
            val ad = splashAd
            if (ad != null) {
                // The size extras are set before either the immediate show or the load below.
                setCSJWidthAndHeight(ad, adContainer)
                //加载广告
                if (ad.isAdReady) {
                    LogUtil.e("${TAG}有可展示的广告")
                    // A ready cached ad is shown without a new load, and success is reported the
                    // same way as in onAdLoaded.
                    showAd(activity, adContainer)
                    splashAdCallBack?.onAdSuccess(
                        null,
                        adConfigsBean?.isFullScreen == 1,
                        "",
                        "",
                    )
                } else {
                    LogUtil.e("${TAG}没有可展示的广告，预加载中...")
                    // The result arrives in onAdLoaded, onNoAdError or onAdLoadTimeout.
                    ad.loadAd()
                }
            }
        } catch (e: Exception) {
            LogUtil.e("${TAG}TopOn开屏广告异常: ${e.message}")
            // Only exceptions thrown while this method runs are caught here. The error code is 0,
            // not the 93001 used for timeouts.
            splashAdCallBack?.onAdError(
                "9300",
                0,
                "TopOn开屏广告异常",
                adConfigsBean,
            )
        }
    }

    /**
     * 展示广告
     * @param activity
     * @param adContainer
     */
    internal fun showAd(activity: Activity?, adContainer: ViewGroup?) {
        // Called from both the ready-cache path and onAdLoaded; it first logs the top-priority ad
        // from checkAdStatus.
        LogUtil.e(TAG + "当前广告位优先级最高的广告信息：" + splashAd?.checkAdStatus()?.atTopAdInfo)
        // Showing waits 10 ms on the container's queue. A null container means nothing happens.
        // The show is skipped and reported as dismissed unless the activity is still the top one,
        // is not finishing, and the container is visible.
        adContainer?.postDelayed({
            if (activity != null && activity == TopActivityUtil.getCurrentActivity() && !activity.isFinishing && adContainer.visibility == View.VISIBLE) {
                splashAd?.show(activity, adContainer)
            } else {
                splashCallBack?.onAdDismissed()
            }
        }, 10)
    }
}
