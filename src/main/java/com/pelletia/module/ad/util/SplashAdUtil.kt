/*
 * Shows a splash ad through SplashAdManager into views supplied by the caller, and reports each
 * stage to the caller as an integer status with a message. showSplashAd2 returns early in review
 * mode or for VIP users. Otherwise it creates a manager held in the companion, ties that manager
 * to the activity lifecycle, adds a hidden skip button through addSkipView, registers flContainer
 * as a clicked view and starts the ad. The callback object turns SDK events into onAdListener
 * codes: 1 success, 2 custom view, 3 error, 5 tick, 6 price, 7 dismissed or not shown. It passes
 * video clicks to onAdClicked. Custom ads are inflated into a layout whose title is drawn at
 * random from tabTitles.
 */
package com.pelletia.module.ad.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.valmevik.ntadsdk.itr.SplashAdCallBack
import com.valmevik.ntadsdk.manager.SplashAdManager
import com.valmevik.ntadsdk.view.NTSkipView
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.module.ad.R
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt

class SplashAdUtil {
    companion object {
        /**
         * One manager is created per call and kept until its activity is destroyed, so registered
         * clicked views and callbacks go through the same instance.
         */
        private var splashAdManager: SplashAdManager? = null

        //右上角的跳过按钮，初始不可见
        private fun addSkipView(activity: FragmentActivity, rlAdContainer: RelativeLayout): NTSkipView {
            // The skip view starts INVISIBLE, so nothing shows before the ad, and its text stays
            // empty until onAdTick fills it.
            val ntSkipView = NTSkipView(activity).apply {
                this.setBackgroundResource(R.drawable.nt_bg_skipview)
                this.setTextColor(ContextCompat.getColor(activity, R.color.color_white))
                this.gravity = Gravity.CENTER
                this.visibility = View.INVISIBLE
            }

            // The button is 60 by 30 dp and is pinned to the container's top-right corner, 40 dp
            // from the top and 10 dp from the right.
            val lp = RelativeLayout.LayoutParams(dp2px(60).toInt(), dp2px(30).toInt())
            lp.topMargin = dp2px(40).toInt()
            lp.rightMargin = dp2px(10).toInt()
            lp.rules[RelativeLayout.ALIGN_PARENT_RIGHT] = RelativeLayout.TRUE
            lp.rules[RelativeLayout.ALIGN_PARENT_TOP] = RelativeLayout.TRUE
            ntSkipView.layoutParams = lp
            rlAdContainer.addView(ntSkipView)
            return ntSkipView
        }


        /**
         * adContainer must hold a NativeAdContainer with id rl_ad_container, because the
         * findViewById result goes straight to showSplashAd. flContainer is both the registered
         * clicked view and the parent that custom native views are added to. onAdListener may fire
         * many times per ad, once per tick.
         */
        fun showSplashAd2(
            activity: FragmentActivity,

            adContainer: RelativeLayout,

            flContainer: FrameLayout,
            adType: Int, onAdClicked: (title: String, url: String, isVideo: Boolean, isClose: Boolean) -> Unit,
            onAdListener: (weStatus: Int?, wsg: String) -> Unit,

            ) {
            // Review mode and VIP users skip the ad entirely and get status 7, the same code as a
            // dismissal, so the caller takes the same path as when an ad ends.
            if (ConfigUtils.isReview || UserInfoExt.isVip()) {
                onAdListener.invoke(7,"审核模式或vip")
                return
            }
            // The event is logged before the manager exists, so it counts every attempt that
            // passes the review/VIP check, including attempts that later fail.
            UmStatistic.eventLog("splash_ad_get", EventMap.getNoParamMap())
            val manager = SplashAdManager()
            splashAdManager = manager
            // The observer removes itself on ON_DESTROY. The identity check stops an older
            // activity's destruction from clearing a manager that a later call stored.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        if (splashAdManager === manager) splashAdManager = null
                    }
                }
            })
            val ntSkipView = addSkipView(activity, adContainer)
            val adWidth = screenSizeWidth - SizeUtils.dp2px(50f)
            val adHeight = adWidth * 9 /16
            val nativeAdContainer = adContainer.findViewById<NativeAdContainer>(R.id.rl_ad_container)
            // A new list holding only flContainer is registered on each call.
            val closeViewList = mutableListOf<View>()
            closeViewList.add(flContainer)
            manager.registerClickedViews(closeViewList)

            manager.showSplashAd(
                "177",
                activity,

                nativeAdContainer,
                ntSkipView,
                adType,
                object : SplashAdCallBack {
                    override fun onAdSuccess() {
                        loggerE("onAdSuccess", "SplashAdUtil")
                        onAdListener.invoke(1, "")
                    }

                    override fun onAdError(errorMsg: String) {
                        loggerE("onAdError $errorMsg", "SplashAdUtil")
                        onAdListener.invoke(3, errorMsg)
                    }

                    override fun onAdDismissed() {
                        loggerE("onAdDismissed", "SplashAdUtil")
                        onAdListener.invoke(7,"onAdDismissed")

                    }

                    // The countdown is rounded to whole seconds. For example, 4600 ms gives 4.6f,
                    // which rounds to 5 and shows "跳过 5S".
                    override fun onAdTick(millisUntilFinished: Long) {
                        loggerE("onAdTick", "SplashAdUtil")
                        // Formatting errors are caught and logged, so status 5 is still reported
                        // for this tick.
                        try {
                            ntSkipView.text = String.format(
                                Locale.CHINA, "跳过 %dS",
                                (millisUntilFinished / 1000.0f).roundToInt()
                            )
                        } catch (e: Exception) {
                            loggerE(e.message ?: e.localizedMessage)
                        }
                        onAdListener.invoke(5, "")
                    }

                    override fun onCustomAdSuccess(
                        view: View?,
                        isVideo: Boolean,
                        desc1: String?,
                        desc2: String?
                    ) {
                        // The layout is inflated with no parent, so its root layout params are not
                        // applied. It is attached to flContainer only when the SDK supplies a
                        // view.
                        val ksNativeSplashView =
                            LayoutInflater.from(activity).inflate(
                                R.layout.nt_layout_ks_native_splash, null, false
                            ).apply {
                                findViewById<TextView>(R.id.tvSplashAdDesc).apply {
                                    // desc1 takes precedence over desc2. When both are null, the
                                    // text keeps whatever the layout defines.
                                    if (desc1!=null){
                                        text = desc1
                                    }else if (desc2!=null){
                                        text = desc2
                                    }
                                }
                                findViewById<TextView>(R.id.tvSplashAdTitle).apply {
                                    // A new Random picks one of the four tabTitles with equal
                                    // chance on each custom ad.
                                    text = tabTitles[Random().nextInt(tabTitles.size)]
                                }
                            }
                        // When view is null, nothing is added to flContainer, but status 2 is
                        // still reported below.
                        view?.run {
                            ksNativeSplashView.findViewById<FrameLayout>(R.id.iv_splash_ad_video)
                                .apply {
                                    visibility = View.VISIBLE
                                    // this@run is the SDK's ad view, placed inside the video
                                    // frame, which is made VISIBLE first.
                                    addView(this@run)
                                }
                            // The size is the screen width minus 50 dp, at a 16:9 ratio with
                            // integer division. For example, a 1080 px screen at density 3 gives
                            // 1080 - 150 = 930 wide and 930 * 9 / 16 = 523 high.
                            val adWidth = screenSizeWidth - SizeUtils.dp2px(50f)
                            val adHeight = adWidth * 9 /16
                            loggerE("ad width: $adWidth ad height: $adHeight", "SplashAdUtil")
                            // These params replace the ones the SDK view had when it was added to
                            // the video frame.
                            layoutParams = FrameLayout.LayoutParams(adWidth, adHeight)
                            requestLayout()
                            // Index 0 places the inflated view beneath any children flContainer
                            // already has.
                            flContainer.addView(ksNativeSplashView, 0)
                        }
                        loggerE("onCustomAdSuccess", "SplashAdUtil")
                        onAdListener.invoke(2,"")
                    }

                    override fun onAdClicked(
                        title: String,
                        url: String,
                        isVideo: Boolean,
                        isClose: Boolean
                    ): Boolean {

                        loggerE("onAdClicked", "SplashAdUtil")
                        // Only clicks on video ads that are not close clicks reach the caller, and
                        // only they return true. All other clicks return false and are not
                        // forwarded.
                        if (isVideo && !isClose) {
                            onAdClicked(title, url, isVideo, isClose)

                            return true
                        }
                        return false
                    }

                    override fun splashAdExposure(price: String?, desc: String?) {

                    }

                    override fun splashAdPrice(price: String?, desc: String?) {
                        loggerE("splashAdPrice", "SplashAdUtil")

                        // price is preferred over desc, and an empty string is sent when both are
                        // null.
                        onAdListener.invoke(6,price ?: desc ?: "")
                    }
                }
            )
        }


        /**
         * These four fixed titles are the only source for tvSplashAdTitle.
         */
        private val tabTitles = listOf("今日精选", "今日热门", "好物发现", "好物优选")
    }
}
