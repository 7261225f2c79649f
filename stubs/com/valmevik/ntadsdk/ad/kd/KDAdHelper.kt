// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the KD ad network's
// request, image loading and click handling. The network is not rebuilt: a request fails at once, so no KD ad shows.
package com.valmevik.ntadsdk.ad.kd

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valmevik.ntadsdk.ad.kd.bean.KDbean

fun getAdData(
    placementId: String,
    appKey: String?,
    width: Int,
    height: Int,
    success: (KDbean) -> Unit,
    error: (String) -> Unit
) {
    error("ad service not available")
}

/** Loads url into imageView (placeholder shown meanwhile, when given) and reports the outcome. */
fun setImageAd(imageView: ImageView, url: String?, placeholder: Int?, success: () -> Unit, error: (String) -> Unit) {
    var request = Glide.with(imageView).load(url)
    if (placeholder != null) {
        request = request.placeholder(placeholder)
    }
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            error(e?.message ?: "image load failed")
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            success()
            return false
        }
    }).into(imageView)
}

@JvmName("setImageAdOn")
fun ImageView.setImageAd(url: String?, success: () -> Unit, error: (String) -> Unit) =
    setImageAd(this, url, null, success, error)

/** A tap on view reports the click; the ad's landing page is the network's and is not opened. */
fun setClickJump(activity: Activity, view: View, bean: KDbean.AdsBean, width: Int, height: Int, onClick: () -> Unit) {
    view.setOnClickListener { onClick() }
}

@JvmName("setClickJumpOn")
fun Activity.setClickJump(view: View, bean: KDbean.AdsBean, width: Int, height: Int, onClick: () -> Unit) =
    setClickJump(this, view, bean, width, height, onClick)

@JvmName("getAdDataFor")
fun String.getAdData(appKey: String?, width: Int, height: Int, success: (KDbean) -> Unit, error: (String) -> Unit) =
    getAdData(this, appKey, width, height, success, error)

@JvmName("setImageAdWithPlaceholder")
fun ImageView.setImageAd(url: String?, placeholder: Int?, success: () -> Unit, error: (String) -> Unit) =
    setImageAd(this, url, placeholder, success, error)

/** As the Activity form, from any context (the tap only reports the click). */
@JvmName("setClickJumpFrom")
fun android.content.Context.setClickJump(view: View, bean: KDbean.AdsBean, width: Int, height: Int, onClick: () -> Unit) =
    view.setOnClickListener { onClick() }
