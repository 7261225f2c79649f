/*
 * Shows a TopOn auto-loading rewarded video. showVideoAd registers a load listener and the
 * placement, then starts a five-second timer that checks every half second for a ready ad. The
 * first tick that finds the ad ready, not yet shown and not failed calls showAd. If no tick does,
 * onFinish makes one last showAd attempt unless a show or a failure has already happened. showAd
 * either plays the ad and relays its playback events to the manager callback, or reports an error
 * when the ad is not ready. The flags isShow, isLoaded and isFail and the counter topOnReNum are
 * shared by the load listener, the timer and the playback listener.
 */
package com.valmevik.ntadsdk.ad.topon

import android.app.Activity
import android.os.CountDownTimer
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.valmevik.ntadsdk.bean.VideoAdConfigBean
import com.valmevik.ntadsdk.itr.BaseVideoAd
import com.valmevik.ntadsdk.itr.VideoAdTypeCallBack
import com.valmevik.ntadsdk.itr.manager.VideoManagerAdCallBack
import com.valmevik.ntadsdk.utils.LogUtil

class TopOnRewardVideoAd : BaseVideoAd() {

    /**
     * The polling timer is cancelled when a tick starts a show, when loading fails or when showAd
     * finds no ready ad.
     */
    private var timerDownTimer: CountDownTimer? = null
    private var isShow = false
    private var isLoaded = false
    private var isFail = false
    /**
     * Counts play starts and reported load failures. A load failure is reported to the manager
     * only while this is 0, so at most once and only before any play starts.
     */
    private var topOnReNum = 0
    private val TAG = "TopOn聚合激励视频广告:"

    private fun checkShow(): Boolean {
        // True only when nothing has been shown yet, the load listener has reported success and no
        // failure has been recorded.
        return !isShowed() && isLoaded && !isFail
    }

    private fun isShowed(): Boolean {
        return isShow
    }

    private fun showAd(
        activity: Activity?,
        placementId: String?,
        videoManagerAdCallBack: VideoManagerAdCallBack?,
        adConfigsBean: VideoAdConfigBean.AdConfigsBean?
    ) {
        try {
            // Readiness is checked again here because onFinish calls showAd without checking it
            // first.
            if (ATRewardVideoAutoAd.isAdReady(placementId)) {
                val bestOfferInfo = ATRewardVideoAutoAd.checkAdStatus(placementId).aTTopAdInfo
                LogUtil.e("${TAG}当前广告位优先级最高的广告信息：$bestOfferInfo")
                // Set before show is called, so checkShow and onFinish treat the ad as shown from
                // this point on.
                isShow = true
                ATRewardVideoAutoAd.show(activity, placementId,
                    object : ATRewardVideoAutoEventListener {
                        override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
                            LogUtil.e("${TAG} 广告开始播放")
                            topOnReNum++
                            videoManagerAdCallBack?.onVideoPreEcpm(p0?.ecpm?.toString() ?: "0.00")
                            // The same firm-id-to-label mapping as the banner: ids not listed give
                            // an empty string.
                            val source = when (p0!!.networkFirmId) {
                                8 -> "广点通"
                                15 -> "穿山甲"
                                28 -> "快手"
                                22 -> "百度"
                                else -> {
                                    ""
                                }
                            }

                            videoManagerAdCallBack?.onAdSourceTwo(source)

                            videoManagerAdCallBack?.onVideoAdExposure()

                            videoManagerAdCallBack?.onVideoAdSuccess()
                        }

                        override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
                            LogUtil.e("${TAG} 广告播放失败")
                            // A playback failure is reported with the fixed code 93001 and a fixed
                            // message, not with the SDK's error.
                            videoManagerAdCallBack?.onVideoAdError(
                                "9300",
                                93001,
                                "topOn聚合视频加载失败",
                                adConfigsBean
                            )
                        }

                        override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
                            LogUtil.e("${TAG} 广告播放结束:$p0")
                            if (p0 != null) {
                                if (p0.ecpm > 0) {
                                    // At play end the ecpm is sent again, divided by 100, but only
                                    // when it is positive: 250 is sent as "2.5". At play start it
                                    // was sent undivided.
                                    videoManagerAdCallBack?.onVideoPreEcpm((p0.ecpm / 100.0).toString())
                                }
                            }
                            videoManagerAdCallBack?.onVideoAdComplete()
                        }

                        override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {
                            LogUtil.e("${TAG} 广告播放点击")
                            videoManagerAdCallBack?.onVideoAdClicked()
                        }

                        override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
                            LogUtil.e("${TAG} 广告播放关闭")
                            videoManagerAdCallBack?.onVideoAdClose()
                        }

                        override fun onReward(p0: ATAdInfo?) {
                            LogUtil.e("${TAG} 广告奖励下发")
                            videoManagerAdCallBack?.onRewardVerify()
                        }
                    })
            } else {
                LogUtil.e("${TAG} 广告id: $placementId 没有就绪，不能展示")
                // Marking the failure stops onFinish from calling showAd again, and cancelling the
                // timer stops the polling.
                isFail = true
                timerDownTimer?.cancel()
                videoManagerAdCallBack?.onVideoAdError(
                    "9300",
                    93001,
                    "topOn聚合视频没有就绪，不能展示",
                    adConfigsBean
                )
            }
        } catch (e: Exception) {
            // Exceptions from the SDK calls are logged and swallowed, so the manager callback gets
            // no error for them.
            e.printStackTrace()
            LogUtil.e("${TAG}${e.message}")
        }
    }

    override fun showVideoAd(
        activity: Activity?,
        videoPlaceId: String?,
        adConfigsBean: VideoAdConfigBean.AdConfigsBean?,
        adTypeCallBack: VideoAdTypeCallBack?,
        videoManagerAdCallBack: VideoManagerAdCallBack?
    ) {
        try {
            ATRewardVideoAutoAd.init(activity, null, object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoaded(p0: String?) {
                    isLoaded = true
                    LogUtil.e("${TAG} 加载成功")
                }

                override fun onRewardVideoAutoLoadFail(p0: String?, error: AdError?) {
                    LogUtil.e("$TAG 加载失败-- ${error?.code}-- ${error?.desc}-- ${error?.fullErrorInfo}")
                    // A load failure clears isLoaded and sets isFail, so checkShow stays false and
                    // onFinish skips showing. The timer is also cancelled right away.
                    isLoaded = false
                    isFail = true
                    timerDownTimer?.cancel()
                    // Only the first failure, and only one that comes before any play start,
                    // reaches the manager; later auto-load failures are just logged.
                    if (topOnReNum == 0) {
                        LogUtil.e("TOPON异常回调")
                        topOnReNum++
                        videoManagerAdCallBack?.onVideoAdError(
                            "9300",
                            error?.code?.toInt() ?: 0,
                            error?.desc,
                            adConfigsBean
                        )
                    }
                }
            })

            ATRewardVideoAutoAd.addPlacementId(adConfigsBean?.placementID);

            //打印当前缓存的广告信息
            val adInfoList =
                ATRewardVideoAutoAd.checkValidAdCaches(adConfigsBean?.placementID)
            // This is logging only; the cached list does not change what happens next.
            if (adInfoList != null) {
                for (i in 0 until adInfoList.size) {
                    LogUtil.e(
                        "$TAG 第 + " + i + " + 个广告信息---广告平台ID: + " + adInfoList[i].networkFirmId + "---广告位ID:" + adInfoList[i].networkPlacementId + "---广告价格：" + adInfoList[i].ecpm
                    )
                }
            }

            // The timer runs 5000 ms in total with a tick every 500 ms, so readiness is checked
            // about ten times before onFinish.
            timerDownTimer = object : CountDownTimer(5000, 500) {
                override fun onTick(millisUntilFinished: Long) {
                    LogUtil.e("${TAG}广告准备检测中...")
                    // Both the SDK's readiness and checkShow must hold, so an ad the listener has
                    // not yet reported as loaded waits for a later tick.
                    if (ATRewardVideoAutoAd.isAdReady(adConfigsBean?.placementID) && checkShow()
                    ) {
                        cancel()
                        showAd(activity, adConfigsBean?.placementID, videoManagerAdCallBack, adConfigsBean)
                        LogUtil.e("广告准备检测完毕...")
                    }
                }

                override fun onFinish() {
                    // After the timeout, showAd is tried once more even if isLoaded is false. If
                    // the ad is still not ready, showAd reports an error and sets isFail.
                    if (!isShowed() && !isFail) {
                        showAd(activity, adConfigsBean?.placementID, videoManagerAdCallBack, adConfigsBean)
                    }
                }
            }
            timerDownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("$TAG${e.message}")
        }
    }

    /**
     * This does nothing; playback is started by the timer in showVideoAd.
     */
    override fun showVideo() {
    }
}
