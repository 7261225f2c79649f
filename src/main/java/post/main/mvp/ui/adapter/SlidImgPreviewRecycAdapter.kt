/*
 * Binds the pages of a post's image preview, where each string item is either an image address or
 * the ad marker. Image pages show a progress ring while Glide downloads the file. The adapter then
 * reads the file's pixel size and picks either a screen-sized fit-center load for very tall images
 * or a plain load. It reports that choice and the page position to the optional listener. Marker
 * pages host a banner ad instead, and when the ad callback reports index 3 the entry is dropped
 * from the adapter and from the post's image list.
 */
package post.main.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.widget.CircleProgressView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.screenSizeHeight
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadImage
import post.main.R
import post.main.listener.OnImageLoadListener
import java.io.File

/**
 * 帖子详情图片预览页适配器
 */

class SlidImgPreviewRecycAdapter(data: MutableList<String>, val postInfo: PostInfo) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pager_img, data) {

    /**
     * An item equal to this string is rendered as an ad page instead of being loaded as an image.
     */
    companion object {
        const val SLIDE_IMAGE_AD_TYPE = "SLIDE_IMAGE_AD_TYPE"
    }

    /**
     * Optional; while null, load results are not reported to anyone.
     */
    private var imageLoadListener: OnImageLoadListener? = null

    fun setImageLoadListener(listener: OnImageLoadListener?) {
        imageLoadListener = listener
    }

    private fun loadPreviewImage(
        helper: BaseViewHolder,
        imageView: ImageView,
        item: String,
        circleProgress: CircleProgressView
    ) {
        // Read before the asynchronous download starts, so the listener receives the position the
        // page had at bind time, not when loading finishes.
        val position = helper.adapterPosition
        circleProgress.visibility = View.VISIBLE
        val customTarget = object : CustomTarget<File>() {
            override fun onResourceReady(
                resource: File,
                transition: Transition<in File>?
            ) {
                circleProgress.visibility = View.GONE
                // Index 0 is read as the width and index 1 as the height.
                val imageSize = ImageUtils.getSize(resource)
                val imgHeight = imageSize[1]
                val imgWdith = imageSize[0]
                // Example: a 1080x4000 image gives about 3.7 and takes the tall path, while
                // 1080x3240 gives exactly 3 and takes the plain path. Float division means a zero
                // width yields Infinity or NaN rather than throwing.
                if (imgHeight.toFloat() / imgWdith > 3) {
                    imageView.loadImage(resource, override = ImageOptions.OverrideSize(screenSizeWidth, screenSizeHeight), isFitCenter = true)
                    // Only the plain branch sets the view visible here; this branch relies on
                    // convert having already done so.
                    imageLoadListener?.onImageLoad(true, position)
                } else {
                    imageView.loadImage(resource)
                    imageView.visibility = View.VISIBLE
                    imageLoadListener?.onImageLoad(false, position)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Shows a gray color whenever this target's download is cleared, for example when
                // the page is rebound to another item.
                imageView.setImageResource(R.color.color_gray_fff3f4f8)
            }
        }
        // The file is downloaded rather than decoded so its pixel size can be read before choosing
        // how to display it. The application context keeps the request independent of the hosting
        // screen. A recycled page's earlier download is cleared first.
        (imageView.getTag(R.id.iv_img) as? CustomTarget<*>)?.let { Glide.with(AppLifecyclesImpl.appContext).clear(it) }
        imageView.setTag(R.id.iv_img, customTarget)
        Glide.with(AppLifecyclesImpl.appContext)
            .downloadOnly()
            .load(item)
            .dontAnimate()
            .into(customTarget)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        val circleProgressView = helper.getView<CircleProgressView>(R.id.circleProgressView)
        val rlImageAd = helper.getView<RelativeLayout>(R.id.rlImageAd)
        val imageAdContainer = helper.getView<RelativeLayout>(R.id.imageAdContainer)

        // Ad page: image and progress views are hidden, and the early return means no download is
        // started for the marker string.
        if(item == SLIDE_IMAGE_AD_TYPE){
            rlImageAd?.visibility = View.VISIBLE
            imageAdContainer?.visibility = View.VISIBLE
            imageView?.visibility = View.GONE
            circleProgressView?.visibility = View.GONE
            if(context is FragmentActivity){
                RouterHelper.showBannerAd(context as FragmentActivity, "1183","#FFFFFF","#FFFFFF",container = imageAdContainer){
                    index,message ->
                    when(index){
                        3 -> {
                            // The post's image entry at this position is removed only when the
                            // position is in range and the list is mutable; the adapter then
                            // removes the marker item itself.
                            postInfo.con_img?.let {
                                if(helper.adapterPosition < it.size){
                                    (it as? MutableList<String>)?.removeAt(helper.adapterPosition)
                                }
                            }
                            this.remove(item)
                        }
                    }
                }
            }
            return
        } else {
            // Visibility is reset explicitly because holders are recycled between ad pages and
            // image pages.
            rlImageAd?.visibility = View.GONE
            imageAdContainer?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            circleProgressView?.visibility = View.VISIBLE
        }
        loadPreviewImage(helper, imageView, item, circleProgressView)
    }
}
