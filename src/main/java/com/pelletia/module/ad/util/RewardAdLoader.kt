package com.pelletia.module.ad.util

import androidx.fragment.app.FragmentActivity
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.loggerE
import com.valmevik.ntadsdk.itr.VideoAdCallBack
import com.valmevik.ntadsdk.manager.VideoAdManager

/**
 * @description: 激励视频
 */
object RewardAdLoader {

    private val videoAdManager: VideoAdManager by lazy { VideoAdManager() }

    /**
     * 播放激励视频 ntAdId
     *
     * Listener codes: 1 shown, 2 error, 3 reward earned (also at once for review or VIP), 4 clicked, 5 closed.
     * Without an activity nothing happens.
     */
    fun show(
        activity: FragmentActivity?,
        ntAdId: String,
        comeFrom: String,
        onVideoAdListener: (type: Int, msg: String) -> Unit
    ) {
        if (activity == null) return
        if (ConfigUtils.isReview || UserInfoExt.isVip()) {
            onVideoAdListener.invoke(3, "审核模式或vip")
            return
        }
        videoAdManager.showVideoAd(activity, ntAdId, object : VideoAdCallBack {
            override fun onVideoAdShow() {
                onVideoAdListener.invoke(1, "onVideoAdShow")
            }

            override fun onVideoAdClicked() {
                onVideoAdListener.invoke(4, "onVideoAdClicked")
            }

            override fun onRewardVerify() {
                onVideoAdListener.invoke(3, "onRewardVerify $comeFrom")
            }

            override fun onVideoAdClose() {
                onVideoAdListener.invoke(5, "onVideoAdClose")
            }

            override fun onVideoAdError(error: String?) {
                loggerE("onVideoAdError $ntAdId $error")
                onVideoAdListener.invoke(2, "onVideoAdError : $error")
            }
        })
    }
}
