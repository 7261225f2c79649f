/*
 * Requests one interstitial ad through getAdData and shows the first returned entry as a stretched
 * image inside the caller's container. showScreenAd stores the config and callback in fields and
 * derives adWith and adHeight from the container width. It then requests data, and showAd builds
 * the layout and reports the win notice. showAd attaches the view, fires the callbacks and sends
 * impression reports only inside the success lambda given to setImageAd. Request errors, an empty
 * ad list and exceptions go to reportErr with code 93003, and image load failures use 93001.
 */
package com.valmevik.ntadsdk.ad.kd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valmevik.ntadsdk.R
import com.valmevik.ntadsdk.ad.kd.bean.KDbean
import com.valmevik.ntadsdk.bean.ScreenAdConfigBean.AdConfigsBean
import com.valmevik.ntadsdk.http.ReportUtils
import com.valmevik.ntadsdk.itr.BaseScreenAd
import com.valmevik.ntadsdk.itr.manager.ScreenManagerAdImageLoadCallBack
import com.valmevik.ntadsdk.utils.LogUtil
import com.valmevik.ntadsdk.utils.MD5Tool
import com.valmevik.ntadsdk.utils.ScreenUtils
import com.valmevik.ntadsdk.view.NTInterstitialAdViewNoWeb
import com.valmevik.ntadsdk.view.NTSkipView

/**
 * 科大插屏广告
 */
class KDScreenAd : BaseScreenAd() {
    /**
     * Set in showScreenAd before the request. When null, the logo stays hidden, uiType stays
     * unset, and failure callbacks receive null.
     */
    private var mAdConfigsBean: AdConfigsBean? = null
    val TAG = "科大插屏广告:"
    /**
     * Every report goes through safe calls on this field, so a null callback silences them without
     * an error.
     */
    var mScreenAdCallBack: ScreenManagerAdImageLoadCallBack? = null
    var adWith = 0
    var adHeight = 0
    override fun destroy() {}


    /**
     * Logs the message and forwards it unchanged with codes "9300" and 93003. Callers already
     * prepend TAG to errMsg.
     */
    private fun reportErr(errMsg: String) {
        LogUtil.e(TAG + errMsg)
        mScreenAdCallBack?.onScreenImageLoadFailed(
            "9300",
            93003,
            errMsg,
            mAdConfigsBean
        )
    }

    /**
     * 展示广告
     */
    private fun showAd(
        activity: Activity,
        adContainer: ViewGroup,
        bean: KDbean,
        isShowCloseButton: Boolean
    ) {
        // Only the first ad is used. A null or empty list ends with an error before any view is
        // built.
        if (bean.ads == null || bean.ads.size <= 0) {
            reportErr(TAG + "没有广告")
            return
        }
        val adsBean: KDbean.AdsBean = bean.ads.get(0)

        // __TYPE__ becomes 100 and __REASON__ is removed. This notice is sent before the image
        // loads, so it goes out even if loading later fails.
        val winNoticeUrl = adsBean.monitor.win_notice_url
        val replace11 = winNoticeUrl.replace("__TYPE__", "100")
        val replace22 = replace11.replace("__REASON__", "")
        ReportUtils.reportApiGetUserAgentAdSuccess(replace22)

        val inflate = View.inflate(activity, R.layout.nt_layout_gdt_native_screen, null)
        val llScreenImage = inflate.findViewById<FrameLayout>(R.id.ll_screen_image)
        val ivTTLogo = inflate.findViewById<ImageView>(R.id.iv_tt_logo)
        val tvClose = inflate.findViewById<NTSkipView>(R.id.tv_screen_close)
        val tvDesc = inflate.findViewById<TextView>(R.id.tv_screen_desc)
        val tvCheck = inflate.findViewById<TextView>(R.id.tv_screen_check)
        var uiType: Int? = null
        // The logo is shown only when ad_tag_close is exactly 0.
        if (mAdConfigsBean != null && mAdConfigsBean!!.ad_tag_close == 0) {
            ivTTLogo.visibility = View.VISIBLE
            ivTTLogo.setImageResource(R.drawable.nt_ad_icon_kd)
        }
        if (mAdConfigsBean != null) {
            uiType = mAdConfigsBean!!.uiType
        }
        // uiType 1 shows the description and the check text, and 2 hides both. Any other value, or
        // null, keeps the layout's default visibility.
        if (uiType != null && uiType == 1) {
            tvDesc.visibility = View.VISIBLE
            tvCheck.visibility = View.VISIBLE
            tvDesc.text = adsBean.desc
        } else if (uiType != null && uiType == 2) {
            tvDesc.visibility = View.GONE
            tvCheck.visibility = View.GONE
        }

        //创建一个imageview
        val imageView = ImageView(activity)
        //设置layout
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = layoutParams
        // FIT_XY fills the frame and ignores the image's aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        //添加view
        llScreenImage.addView(imageView)
        //显示图片
        val url = adsBean.img.url

        // The inflated view joins adContainer only in the success lambda, so the container's old
        // content stays until the image is ready.
        setImageAd(imageView, url,
            null, {
                //展示
                adContainer.removeAllViews()
                adContainer.addView(inflate)
                // The price is passed as text, for example a price of 150 becomes "150".
                mScreenAdCallBack?.onScreenAdPreEcpm(adsBean.price.toString() + "")
                mScreenAdCallBack?.onScreenImageLoadSuccess()
                mScreenAdCallBack?.onScreenImageAdExposure()

                //上报展示
                if (adsBean.monitor.impress_urls != null && adsBean.monitor.impress_urls.size > 0) {
                    // Each impression URL is reported separately, with its own placeholder
                    // substitution.
                    for (impress_url in adsBean.monitor.impress_urls) {
                        LogUtil.e("${TAG}展示上报链接：$impress_url")
                        var DPRICE =
                            adsBean.price.toString() + ""
                        // The price is encrypted with KDAesUtils and then MD5-encoded before it
                        // replaces AUCTION_PRICE. It is recomputed for each URL.
                        DPRICE = MD5Tool.encode(KDAesUtils.encrypt(DPRICE))
                        impress_url.let {
                            val replace1 = it.replace("AUCTION_PRICE", DPRICE)
                            // The request size placeholders and the actual size placeholders all
                            // receive the same dp values held in adWith and adHeight.
                            val replace2: String =
                                replace1.replace(
                                    "__REQ_WIDTH__",
                                    adWith.toString() + ""
                                )
                            val replace3 = replace2.replace(
                                "__REQ_HEIGHT__",
                                adHeight.toString() + ""
                            )
                            val replace4 = replace3.replace(
                                "__WIDTH__",
                                adWith.toString() + ""
                            )
                            val replace5 = replace4.replace(
                                "__HEIGHT__",
                                adHeight.toString() + ""
                            )
                            // __TIMESTAMP__ gets seconds through integer division and __TS__ gets
                            // milliseconds. For example, 5999 ms gives 5 and 5999.
                            val replace6 = replace5.replace(
                                "__TIMESTAMP__",
                                (System.currentTimeMillis() / 1000).toString() + ""
                            )
                            val replace7 = replace6.replace(
                                "__TS__",
                                System.currentTimeMillis().toString() + ""
                            )
                            ReportUtils.reportApiGetUserAgentAdSuccess(replace7)
                        }
                    }
                }
            }, {
                LogUtil.e("$TAG$it")
                mScreenAdCallBack?.onScreenImageLoadFailed(
                    "9300",
                    93001,
                    it,
                    mAdConfigsBean
                )
            })

        // The click handler is registered on the image frame right away, whether or not the image
        // has loaded yet.
        setClickJump(activity,
            llScreenImage,
            adsBean,
            adWith,
            adHeight, {
                mScreenAdCallBack?.onScreenImageClicked(
                    "",
                    "",
                    false,
                    false
                )
            })

    }

    override fun showScreenAd(
        activity: Activity?,
        screenAdPlaceId: String?,
        adContainer: NTInterstitialAdViewNoWeb?,
        isShowCloseButton: Boolean,
        adConfigsBean: AdConfigsBean?,
        screenAdImageLoadCallBack: ScreenManagerAdImageLoadCallBack?
    ) {
        val container: ViewGroup? = adContainer?.screenAdContainer
        // A missing container throws before the activity is checked, so this case reports no
        // callback.
        if (container == null) {
            throw  TypeCastException("null cannot be cast to non-null type android.view.ViewGroup")
        }

        // A null or finishing activity returns after logging, and no callback is fired.
        if (activity == null || activity.isFinishing) {
            LogUtil.e("context为空")
            return
        }
        mAdConfigsBean = adConfigsBean
        mScreenAdCallBack = screenAdImageLoadCallBack

        try {
            ScreenUtils.px2dp(activity, container.layoutParams.width)

            adWith = ScreenUtils.px2dp(activity, container.layoutParams.width)
            // If px2dp returns 360, adHeight becomes (360 * 0.56).toInt() = 201.
            adHeight = (adWith * 0.56).toInt()
            if (adConfigsBean != null) {
                val placementID = adConfigsBean.placementID
                val appKey = adConfigsBean.appKey
                // A null config or a null placementID skips the request silently, with no
                // callback.
                if (placementID != null) {

                    // The requested size is fixed at 640x960. adWith and adHeight feed only the
                    // report URLs and the click handler.
                    getAdData(placementID, appKey, 640 , 960 ,  //采用科大id请求广告
                        {
                        showAd(activity, container, it, isShowCloseButton)
                    }, {
                        reportErr(TAG + it)
                    })
                }
            }
        } catch (e: Exception) {
            // A null exception message is concatenated as the text "null".
            reportErr(TAG + e.message)
        }


    }

}
