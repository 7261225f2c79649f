/*
 * Fetches one banner ad for a placement and turns it into an inflated native banner view,
 * reporting each stage through a manager callback. showBannerAd must run first: it stores the
 * config and callback and fixes the container width that showAd later uses for view sizes and
 * tracking macros. The fetched response then flows into showAd, which checks the first ad, reports
 * price and success, fills the chosen layout, and hands the view to the callback only once its
 * image loads. Every failure that reaches the callback goes through reportErr.
 */
package com.valmevik.ntadsdk.ad.kd

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valmevik.ntadsdk.R
import com.valmevik.ntadsdk.ad.kd.bean.KDbean
import com.valmevik.ntadsdk.bean.BannerAdConfigBean
import com.valmevik.ntadsdk.http.ReportUtils
import com.valmevik.ntadsdk.itr.BannerAdSizeCallBack
import com.valmevik.ntadsdk.itr.BaseBannerAd
import com.valmevik.ntadsdk.itr.manager.BannerManagerAdCallBack
import com.valmevik.ntadsdk.utils.LogUtil
import com.valmevik.ntadsdk.utils.MD5Tool
import com.valmevik.ntadsdk.utils.ScreenUtils
import com.valmevik.ntadsdk.view.NTSkipImageView

/**
 * 科大横幅类
 */
class KDBannerAd : BaseBannerAd() {

    private val TAG = "科大Banner广告:"
    /**
     * Pixel width fixed by showBannerAd before the fetch; showAd reads it both for view sizing and
     * for the width and height macros in impression URLs.
     */
    private var bannerContainerWidth: Int = 0
    /**
     * Set by showBannerAd together with the callback below; while either is null, reportErr and
     * the other callbacks only log or do nothing.
     */
    private var mAdConfigsBean: BannerAdConfigBean.AdConfigsBean? = null
    private var mBannerAdCallBack: BannerManagerAdCallBack? = null
    override fun adDestroy() {
    }

    override fun adResume() {
    }

    /**
     * Every error from this class uses the same code pair "9300" and 93003, so only the message
     * tells the causes apart.
     */
    private fun reportErr(errMsg: String?) {
        LogUtil.e(TAG + errMsg)
        mBannerAdCallBack?.onBannerAdError("9300", 93003, errMsg, mAdConfigsBean)
    }

    /**
     * Runs on the fetched response: it uses only the first ad, builds the view for the configured
     * layout, and leaves showing and exposure to the image-load success.
     */
    private fun showAd(
        responseBean: KDbean,
        activity: Activity,
        textColor: String?,
        imageColor: String?,
        showCloseButton: Boolean
    ) {
        // A null response, a null ads list or an empty list all count as size 0 and end in the
        // no-ad error.
        if (responseBean?.ads?.size ?: 0 > 0) {
            val bean: KDbean.AdsBean = responseBean!!.ads!![0]
            // Only portrait images are rejected; a square image passes, for example 600x600, while
            // 720x1280 fails.
            if (bean.img.height > bean.img.width) {
                reportErr("返回素材尺寸错误")
                return
            }
            // Price and success are reported after the size check, so a later type error
            // arrives after onBannerAdSuccess.
            mBannerAdCallBack?.onBannerAdPreEcpm(bean.price.toString())
            mBannerAdCallBack?.onBannerAdSuccess()
            val winNoticeUrl = bean.monitor.win_notice_url
            // The win notice is sent with __TYPE__ replaced by 100 and __REASON__ emptied, before
            // any view is built.
            ReportUtils.reportApiGetUserAgentAdSuccess(
                winNoticeUrl.replace("__TYPE__", "100").replace("__REASON__", "")
            )
            // A missing config gives 1, and any value outside 1 to 4 also falls back to the type01
            // layout.
            val uiType = mAdConfigsBean?.uiType ?: 1
            val adView: View = View.inflate(
                activity, when (uiType) {
                    1 -> R.layout.nt_layout_gdt_native_banner_type01
                    2 -> R.layout.nt_layout_gdt_native_banner_type02
                    3 -> R.layout.nt_layout_gdt_native_banner_type03
                    4 -> R.layout.nt_layout_native_banner_type04
                    else -> R.layout.nt_layout_gdt_native_banner_type01
                }, null
            )

            val ivBanner = adView.findViewById<ImageView>(R.id.iv_banner)
            val tvDesc = adView.findViewById<TextView>(R.id.tv_banner_desc)
            val tvTitle = adView.findViewById<TextView>(R.id.tv_banner_title)
            val ivAdSign = adView.findViewById<ImageView>(R.id.iv_ad_sign)
            val ivCloes = adView.findViewById<NTSkipImageView>(R.id.iv_banner_close)
            //设置标题、描述颜色
            textColor?.let {
                try {
                    //设置文字颜色
                    tvTitle.setTextColor(Color.parseColor(it))
                    tvDesc.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("请使用正确的颜色值-FFFFFF")
                }
            }

            // Leaves 12dp of margin; with a 1080 px container at density 3, size is 1080 - 36 =
            // 1044.
            val size: Int = bannerContainerWidth - ScreenUtils.dp2px(activity, 12f)

            ivAdSign.visibility = View.VISIBLE
            ivAdSign.setImageResource(R.drawable.nt_ad_icon_kd)

            // With no config this compares null to 4, so the block runs just as for the default
            // layout 1; only layout 4 skips the title and resizing.
            if (mAdConfigsBean?.uiType != 4) {
                val rlContainer = adView.findViewById<RelativeLayout>(R.id.rl_banner_image_container)
                val ivLogo = adView.findViewById<ImageView>(R.id.iv_tt_logo)

                if (uiType == 2) {
                    //设置描述的宽度
                    val lp = tvDesc.layoutParams
                    lp.width = size
                    tvDesc.layoutParams = lp
                } else if (uiType == 3) {
                    //修改图片容器的大小
                    val lp = rlContainer.layoutParams
                    lp.width = size
                    // Height is 9/16 of the width, so a size of 1044 gives 587 after truncation.
                    lp.height = (size * 0.5625f).toInt()
                    rlContainer.layoutParams = lp

                    //修改图片的大小
                    val ivLp = ivBanner.layoutParams
                    ivLp.width = size
                    ivLp.height = (size * 0.5625f).toInt()
                    ivBanner.layoutParams = ivLp
                }
                tvTitle.text = bean.title
            }

            imageColor?.let {
                try {
                    //设置图标颜色
                    ivAdSign.setColorFilter(Color.parseColor(it))
                    ivCloes.setColorFilter(Color.parseColor(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("请使用正确的颜色值-FFFFFF")
                }
            }

            tvDesc.text = bean.desc
            //设置关闭按钮展示
            ivCloes.visibility = if (showCloseButton) View.VISIBLE else View.GONE
            ivCloes.setOnClickListener {
                mBannerAdCallBack?.onBannerAdClose()
            }

            // For adType 5 the error is reported instead of loading the image, so no show or
            // exposure callback follows.
            if (mAdConfigsBean?.adType == 5) {
                reportErr("KD-banner视频类型广告暂不支持")
            } else {
                // Show and exposure callbacks fire only after the image loads. A load failure is
                // reported through the error callback.
                ivBanner.setImageAd(bean.img?.url,
                    success = {
                        mBannerAdCallBack?.onBannerAdShow(adView)
                        mBannerAdCallBack?.onBannerAdExposure()
                        //逐条上报展示链接，替换其中的宏参数
                        if (bean.monitor?.impress_urls != null && bean.monitor.impress_urls.size > 0) {
                            for (url in bean.monitor.impress_urls) {
                                LogUtil.e("科大展示上报链接：$url")
                                // The price is encrypted and then hashed, giving the same value
                                // for every URL of this ad; it replaces the AUCTION_PRICE macro.
                                val md5Result = MD5Tool.encode(KDAesUtils.encrypt(bean.price.toString()))
                                ReportUtils.reportApiGetUserAgentAdSuccess(
                                    url.replace("AUCTION_PRICE", md5Result)
                                        .replace("__REQ_WIDTH__", "$bannerContainerWidth")
                                        .replace("__REQ_HEIGHT__", "${bannerContainerWidth * 9 / 16}")
                                        .replace("__WIDTH__", "$bannerContainerWidth")
                                        .replace("__HEIGHT__", "${bannerContainerWidth * 9 / 16}")
                                        .replace("__TIMESTAMP__", "${System.currentTimeMillis() / 1000}")
                                        .replace("__TS__", "${System.currentTimeMillis()}")
                                )
                            }
                        }
                    }, error = { err ->
                        reportErr("$err")
                    })
            }
            // Click handling gets the margin-reduced size and its 16:9 height, while the
            // impression macros above use the full container width, e.g. 1080 and 1080 * 9 / 16 =
            // 607.
            activity.setClickJump(adView, bean, size, (size * 0.5625f).toInt()) {
                mBannerAdCallBack?.onBannerAdClicked("", "",false, false)
            }
        } else {
            reportErr("没有广告")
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
        // This and the Activity check below only log; no error callback is invoked, because config
        // and callback are stored only after them.
        if (viewGroup == null) {
            LogUtil.e(TAG + "viewGroup为空")
            return
        }
        //判断Activity是否有效,如果为空或已经被释放，就直接返回
        if (activity == null || activity.isFinishing) {
            LogUtil.e("context为空")
            return
        }
        mAdConfigsBean = adConfigsBean
        mBannerAdCallBack = bannerAdCallBack

        // Width priority: the view group's laid-out width, then the caller's width, then the
        // config width in dp, then 1080.
        var adWidth = adContainerWidth

        if (viewGroup.width > 0) {
            adWidth = viewGroup.width
        } else if (adWidth <= 0) {
            // A config width of 360 dp at density 3 gives 1080 px.
            adWidth = if (adConfigsBean != null && adConfigsBean.width > 0) ScreenUtils.dp2px(activity, adConfigsBean.width.toFloat()) else 1080
        }
        bannerContainerWidth = adWidth
        // With no config, or with a null placementID, nothing is fetched and no callback fires.
        if (adConfigsBean != null) {
            try {
                adConfigsBean.placementID?.let { posId ->
                    getAdData(posId, adConfigsBean.appKey, 1080, 720, success = { responseBean ->
                        showAd(responseBean, activity, textColor, imageColor, isShowCloseButton)
                    }, error = { errMsg ->
                        reportErr(errMsg)
                    })
                }
            } catch (e: Exception) {
                // A missing exception message is replaced with a fixed text, so the callback never
                // gets a null message from this path.
                reportErr(e.message ?: "KD广告未知错误")
            }
        }
    }
}
