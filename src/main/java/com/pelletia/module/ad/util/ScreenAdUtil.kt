/*
 * Shows a splash-screen ad through one shared ScreenAdManager and turns its callbacks into numeric
 * event codes for a single listener. In review mode or for VIP users, showScreenAd reports an
 * immediate close (code 3), so callers take the same path as after a real close. Otherwise it
 * registers a lifecycle observer that switches the ad on when the activity resumes and off when it
 * pauses, switches it on right away, and starts the ad.
 */
package com.pelletia.module.ad.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valmevik.ntadsdk.itr.ScreenAdCallBack
import com.valmevik.ntadsdk.manager.ScreenAdManager
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt

/**
 * @description: 开屏
 */
object ScreenAdUtil {
    /**
     * A single manager shared by every call, since the enclosing object is a singleton.
     */
    private val screenAdManager: ScreenAdManager by lazy { ScreenAdManager() }

    /**
     * 播放开屏广告
     */
    fun showScreenAd(
        activity: FragmentActivity,
        ntAdId: String,
        onScreenAdListener: (what: Int, message: String?) -> Unit
    ) {
        if (ConfigUtils.isReview || UserInfoExt.isVip()) {
            onScreenAdListener.invoke(3, "onScreenAdClose")
            return
        }

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                screenAdManager.switchScreenAd(true)
            }

            override fun onPause(owner: LifecycleOwner) {
                screenAdManager.switchScreenAd(false)
            }
        })
        screenAdManager.switchScreenAd(true)
        screenAdManager.showScreenAd(activity, ntAdId, ScreenAdCallbackAdapter(onScreenAdListener))
    }

    /**
     * Event codes: 1 shown, 2 error with the ad's message, 3 closed, 4 clicked, 5 price. Exposure
     * sends nothing, and the click handler always returns false.
     */
    class ScreenAdCallbackAdapter(private val listener: (what: Int, message: String?) -> Unit) :
        ScreenAdCallBack {
        override fun screenAdPrice(p0: String?, p1: String?) {
            listener.invoke(5, "screenAdPrice")
        }

        override fun screenAdExposure(p0: String?, p1: String?) {

        }

        override fun onScreenAdClose() {
            listener.invoke(3, "onScreenAdClose")
        }

        override fun onScreenAdError(message: String?) {
            listener.invoke(2, "onScreenAdError : $message")
        }

        override fun onScreenAdShow() {
            listener.invoke(1, "onScreenAdShow")
        }

        override fun onScreenAdClicked(
            p0: String?,
            p1: String?,
            p2: Boolean,
            p3: Boolean
        ): Boolean {
            listener.invoke(4, "onScreenAdClicked")
            return false
        }
    }
}
