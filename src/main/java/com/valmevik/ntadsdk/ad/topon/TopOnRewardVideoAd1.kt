/*
 * Wraps a TopOn ATRewardVideoAd for the placementID in the ad config. Each showVideoAd call starts
 * a load, and the ad is shown as soon as that load succeeds. The ad object and its listener are
 * built once, on the first call. The mShowRequested flag ties each request to the next load
 * result: success shows the ad and failure reports an error. A load nobody asked for, such as the
 * reload started when playback begins, is only logged. Listener events are forwarded to
 * VideoManagerAdCallBack.
 */
package com.valmevik.ntadsdk.ad.topon

import android.app.Activity

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.valmevik.ntadsdk.bean.VideoAdConfigBean
import com.valmevik.ntadsdk.itr.BaseVideoAd
import com.valmevik.ntadsdk.itr.VideoAdTypeCallBack
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack
import com.valmevik.ntadsdk.utils.LogUtil

class TopOnRewardVideoAd1 : BaseVideoAd() {
    private val TAG = "TopOn1聚合激励视频广告:"
    private var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Set just before each requested load and cleared by the first load result that follows, so
     * the background reload started at playback can neither show an ad nor report a load error.
     */
    private var mShowRequested = false
    override fun showVideo() {
    }

    /**
     * Shows only when an instance exists and reports ready; otherwise it just logs and sends no
     * callback, so the caller hears nothing from this path.
     */
    private fun show(activity: Activity) {
        if (mRewardVideoAd == null || !mRewardVideoAd!!.isAdReady) {
            LogUtil.e("$TAG 未准备好")
        } else {
            //广告准备好了，展示之
            mRewardVideoAd?.show(activity)
        }
    }

    override fun showVideoAd(
        activity: Activity?,
        videoPlaceId: String?,
        adConfigsBean: VideoAdConfigBean.AdConfigsBean?,
        videoAdTypeCallBack: VideoAdTypeCallBack?,
        mVideoManagerAdCallBack: VideoManagerAdCallBack?
    ) {
        // Only the first call builds the instance, so the listener keeps that first call's
        // activity, adConfigsBean and mVideoManagerAdCallBack; later calls reuse them and only
        // trigger another load.
        if (mRewardVideoAd == null) {
            //初始化聚合广告激励视频
            mRewardVideoAd = ATRewardVideoAd(activity, adConfigsBean?.placementID)
            mRewardVideoAd?.setAdListener(object : ATRewardVideoListener {
                override fun onReward(adInfo: ATAdInfo?) {
                    LogUtil.e("$TAG 广告奖励下发")
                    mVideoManagerAdCallBack?.onRewardVerify()
                }

                override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                    LogUtil.e("$TAG 广告开始播放")
                    // A null adInfo or ecpm is reported as "0.00".
                    mVideoManagerAdCallBack?.onVideoPreEcpm(atAdInfo?.ecpm?.toString() ?: "0.00")
                    mVideoManagerAdCallBack?.onVideoAdSuccess()
                    // Preloads the next ad while this one plays; mShowRequested was already
                    // cleared on load success, so this load's result is only logged.
                    mRewardVideoAd?.load()
                    val firmId = atAdInfo?.networkFirmId
                    // Maps the network firm id to a fixed name; ids not listed give an empty
                    // string.
                    val advertiserName = when (firmId) {
                        8 -> "广点通"
                        15 -> "穿山甲"
                        22 -> "百度"
                        28 -> "快手"
                        else -> ""
                    }
                    mVideoManagerAdCallBack?.onAdSourceTwo(advertiserName)
                    mVideoManagerAdCallBack?.onVideoAdExposure()
                }

                override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
                    LogUtil.e("$TAG 广告播放点击")
                    mVideoManagerAdCallBack?.onVideoAdClicked()
                }

                override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
                    LogUtil.e("$TAG 广告播放结束:$adInfo")
                    //视频播放结束
                    mVideoManagerAdCallBack?.onVideoAdComplete()
                }

                // Play failures are reported whether or not a request is pending, unlike load
                // failures below.
                override fun onRewardedVideoAdPlayFailed(
                    error: AdError?,
                    adInfo: ATAdInfo?
                ) {
                    //播放错误
                    mVideoManagerAdCallBack?.onVideoAdError(
                        "9300",
                        93001,
                        "topOn聚合视频播放失败",
                        adConfigsBean
                    )
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                    LogUtil.e("$TAG 广告播放关闭")
                    //视频播放关闭
                    mVideoManagerAdCallBack?.onVideoAdClose()
                }

                override fun onRewardedVideoAdFailed(error: AdError?) {
                    LogUtil.e("$TAG 加载失败-- ${error?.code}-- ${error?.desc}-- ${error?.fullErrorInfo}")
                    // A failed load with no pending request, for example the playback reload, ends
                    // here after logging.
                    if (!mShowRequested) return
                    mShowRequested = false
                    mVideoManagerAdCallBack?.onVideoAdError(
                        "9300",
                        93001,
                        "topOn聚合视频加载失败",
                        adConfigsBean
                    )
                }

                override fun onRewardedVideoAdLoaded() {
                    LogUtil.e("$TAG 加载成功")
                    //加载成功，展示视频
                    if (!mShowRequested) return
                    mShowRequested = false
                    // With a null activity the flag is still cleared, nothing is shown and no
                    // callback fires.
                    activity?.let { show(it) }
                }
            })
        }
        //加载广告数据
        mShowRequested = true
        mRewardVideoAd?.load()
    }
}
