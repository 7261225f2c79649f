package com.valmevik.ntadsdk.ad.kd

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.valmevik.ntadsdk.R
import com.valmevik.ntadsdk.ad.kd.bean.KDbean
import com.valmevik.ntadsdk.bean.AdInfoBean
import com.valmevik.ntadsdk.bean.ImageAdConfigBean
import com.valmevik.ntadsdk.bean.ImageOptionsBean
import com.valmevik.ntadsdk.http.ReportUtils
import com.valmevik.ntadsdk.itr.BaseImageAd
import com.valmevik.ntadsdk.itr.ImageAdSizeCallBack
import com.valmevik.ntadsdk.itr.manager.ImageManagerAdCallBack
import com.valmevik.ntadsdk.utils.LogUtil
import com.valmevik.ntadsdk.utils.MD5Tool
import com.valmevik.ntadsdk.utils.ScreenUtils
import com.valmevik.ntadsdk.view.CircleImageView
import com.valmevik.ntadsdk.view.NTSkipImageView
import java.util.ArrayList
import java.util.Random

class KDImageAd : BaseImageAd() {
    private val TAG = "KD 图片广告:"
    private var interval = 0.5f
    private var url: String = ""
    private var title: String = ""
    private var desc: String = ""
    private var mAdConfigsBean: ImageAdConfigBean.AdConfigsBean? = null
    private var width = 0
    private var height = 0
    private var mImageAdCallBack: ImageManagerAdCallBack? = null
    private var mClickedViews: MutableList<View>? = null

    /**
     * Every error from this class reports the same codes, "9300" and 93003.
     */
    private fun reportErr(errMsg: String) {
        LogUtil.e(TAG + errMsg)
        mImageAdCallBack?.onImageAdError("9300", 93003, TAG + errMsg, mAdConfigsBean)
    }

    private fun showAd(context: Context, bean: KDbean, showCloseButton: Boolean, showAdSign: Boolean) {
        // Only the first ad is used; a null or empty list returns without any success or error
        // callback.
        if (bean.ads?.size ?: 0 > 0) {
            val ad = bean.ads!![0]
            // The price reaches the callback before onAdSuccess.
            mImageAdCallBack?.onAdPreEcpm("${ad.price}")
            mImageAdCallBack?.onAdSuccess()

            // 上报竞胜通知
            ReportUtils.reportApiGetUserAgentAdSuccess(ad.monitor.win_notice_url.replace("__TYPE__", "100", false)
                .replace("__REASON__", "", false))

            val url = ad.img.url
            if (!TextUtils.isEmpty(url)) {
                title = ad.title
                desc = ad.desc
                val adView: View = View.inflate(context, R.layout.nt_ad_layout_custom_image, null)
                //关闭按钮
                val ivClose: NTSkipImageView = adView.findViewById(R.id.iv_image_close)
                //图片广告
                val ivAd: ImageView = adView.findViewById(R.id.iv_ad)
                //圆形图片广告
                val circleIvAd: CircleImageView = adView.findViewById(R.id.circle_iv_ad)
                //是否显示关闭按钮
                if (showCloseButton) {
                    ivClose.visibility = View.VISIBLE
                    // nextInt(100) yields 0..99, so with mistakeCTR 30 the flag is true for 69 of
                    // 100 draws; a mistakeCTR of 99 or more never sets it.
                    ivClose.setIsAcceptAction(Random().nextInt(100) > (mAdConfigsBean?.mistakeCTR ?: 0))
                    ivClose.setOnClickListener { mImageAdCallBack?.onImageAdClose() }
                }
                //是否显示广告标识"广告"
                val iv_ad_sign: ImageView = adView.findViewById(R.id.iv_ad_sign)
                if (showAdSign) {
                    iv_ad_sign.visibility = View.VISIBLE
                    iv_ad_sign.setImageResource(R.drawable.nt_ad_icon_kd)
                }

                if (mAdConfigsBean?.uiType == 2) {
                    circleIvAd.visibility = View.VISIBLE
                    // The circle view is square, so one side is chosen: if the config width
                    // exceeds its height, the stored height is used, e.g. 360x200 gives a 200dp
                    // square.
                    val curWidth = if ((mAdConfigsBean?.width ?: 0) > (mAdConfigsBean?.height ?: 0)) height else width
                    val params1 = FrameLayout.LayoutParams(
                        ScreenUtils.dp2px(context, curWidth * 1.0f).toInt(),
                        ScreenUtils.dp2px(context, curWidth * 1.0f).toInt()
                    )
                    circleIvAd.layoutParams = params1
                    adView.layoutParams = params1
                    circleIvAd.setImageAd(url, null, {
                        mImageAdCallBack?.onImageAdExposure()
                        if (ad.monitor.impress_urls != null && ad.monitor.impress_urls.size > 0) {
                            for (url in ad.monitor.impress_urls) {
                                LogUtil.e("KD展示上报链接：$url")
                                // The price is encrypted and then MD5-encoded before it replaces
                                // AUCTION_PRICE; __TIMESTAMP__ takes seconds and __TS__ takes
                                // milliseconds.
                                val encode = MD5Tool.encode(KDAesUtils.encrypt("${ad.price}"))
                                ReportUtils.reportApiGetUserAgentAdSuccess(
                                    url.replace("AUCTION_PRICE", encode, false)
                                        .replace("__REQ_WIDTH__", "$width", false)
                                        .replace("__REQ_HEIGHT__", "$height", false)
                                        .replace("__WIDTH__", "$width", false)
                                        .replace("__HEIGHT__", "$height", false)
                                        .replace("__TIMESTAMP__", "${System.currentTimeMillis() / 1000}", false)
                                        .replace("__TS__", "${System.currentTimeMillis()}", false)
                                )
                            }
                        }
                        // Exposure, impression reports and onImageAdShow run only after the image
                        // has loaded; a load failure goes to reportErr instead.
                        mImageAdCallBack?.onImageAdShow(
                            adView, mAdConfigsBean?.adID,
                            mAdConfigsBean?.placementID, AdInfoBean(title, desc)
                        )
                    }, { msg -> reportErr(msg) })
                    // Views passed to registerClickedViews take precedence; the image view is used
                    // only when that list is null or empty.
                    if (mClickedViews?.size ?: 0 == 0) {
                        mClickedViews = ArrayList()
                        mClickedViews?.add(circleIvAd)
                    }
                } else {
                    ivAd.visibility = View.VISIBLE
                    val params1 = FrameLayout.LayoutParams(
                        ScreenUtils.dp2px(context, width * 1.0f).toInt(),
                        ScreenUtils.dp2px(context, height * 1.0f).toInt()
                    )
                    ivAd.layoutParams = params1
                    ivAd.scaleType = ImageView.ScaleType.FIT_XY
                    adView.layoutParams = params1
                    ivAd.setImageAd(url, null, {
                        mImageAdCallBack?.onImageAdExposure()
                        if (ad.monitor.impress_urls != null && ad.monitor.impress_urls.size > 0) {
                            for (url in ad.monitor.impress_urls) {
                                LogUtil.e("API展示上报链接：$url")
                                // This path sends the impression URLs as received, with no
                                // placeholder substitution.
                                ReportUtils.reportApiGetUserAgentAdSuccess(url)
                            }
                        }
                        mImageAdCallBack?.onImageAdShow(
                            adView, mAdConfigsBean?.adID, mAdConfigsBean?.placementID,
                            AdInfoBean(title, desc)
                        )
                    }, { msg -> reportErr(msg) })
                    if (mClickedViews?.size ?: 0 == 0) {
                        mClickedViews = ArrayList()
                        mClickedViews?.add(ivAd)
                    }
                }

                //不同点击交互操作
                mClickedViews?.forEach {
                    // Every view in the list gets the same jump handler and click callback.
                    context.setClickJump(it, ad, width, height) {
                        mImageAdCallBack?.onImageAdClicked("", "", false, false)
                    }
                }
            } else {
                reportErr("没有图片资源")
            }
        }
    }

    override fun adPause() {
    }

    override fun adResume() {
    }

    override fun adDestroy() {
    }

    override fun registerClickedViews(clickedViews: MutableList<View>?) {
        this.mClickedViews = clickedViews
    }

    override fun showImageAd(
        context: Context?, updateAfterClicked: Boolean, showCloseButton: Boolean, imageAdPlaceId: String?, adConfigsBean: ImageAdConfigBean.AdConfigsBean?,
        adContainer: ViewGroup?, imageOptionsBean: ImageOptionsBean?, showAdSign: Boolean,
        imageAdCallBack: ImageManagerAdCallBack?, adSizeCallBack: ImageAdSizeCallBack?
    ) {
        // A null context returns before the callback is stored, so the caller gets no error.
        if (context == null) {
            LogUtil.e("context为空")
            return
        }
        //优先选择后台配置的宽高，其次选择外部容器的宽高，最后选择默认宽高
        if ((adConfigsBean?.width ?: 0) > 0 && (adConfigsBean?.height ?: 0) > 0) {
            this.width = adConfigsBean!!.width
            this.height = adConfigsBean.height
        } else if (adContainer!!.width > 0) {
            width = ScreenUtils.px2dp(context, adContainer.width)
            height = (width * interval).toInt()
        } else {
            this.width = 360
            this.height = 200
        }
        // Stored before the request so that reportErr, which reads these fields, can reach the
        // callback.
        mAdConfigsBean = adConfigsBean
        mImageAdCallBack = imageAdCallBack
        try {
            adConfigsBean?.placementID?.getAdData(adConfigsBean.appKey, width, height,
                { bean -> showAd(context, bean, showCloseButton, showAdSign) }, { msg -> reportErr(msg) })
        } catch (e: Exception) {
            // Falls back to a fixed text when the exception has no message.
            reportErr(e.message ?: "科大未知异常")
        }
    }

}
