/*
 * Shows a post's images in a pager, one URL per page, each with a circular progress view while
 * loading. Each bind starts a Glide download-only request into a file target. When the file is
 * ready, its dimensions choose between a screen-sized center-cropped load and a plain load. The
 * ChangeListener given to setListener is then told which case applied and the page position; with
 * none set, the images are still displayed.
 */
package post.main.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.widget.CircleProgressView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.screenSizeHeight
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadImage
import post.main.R
import post.main.callback.ChangeListener
import java.io.File

class ImagePagerAdapter(data: MutableList<String>, private val postInfo: PostInfo) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pager_img, data) {

    companion object

    /**
     * Null until setListener is called; every use is a safe call, so loading works without it.
     */
    private var changeListener: ChangeListener? = null

    override fun convert(helper: BaseViewHolder, item: String) {

        val img = helper.getView<ImageView>(R.id.iv_img)
        val cpv = helper.getView<CircleProgressView>(R.id.circleProgressView)
        img.visibility = View.VISIBLE
        cpv.visibility = View.VISIBLE

        loadImage(helper,img, item, cpv)
    }

    private fun loadImage(helper: BaseViewHolder, imageView: ImageView, url: String, progressView: CircleProgressView) {
        // Captured at bind time, since the target's callbacks run later and report this page's
        // position.
        val position = helper.adapterPosition
        progressView.visibility = View.VISIBLE
        val target = object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                progressView.visibility = View.GONE
                // size[0] is the file's width and size[1] its height; a 1080x4000 image gives 3.7
                // and takes the long-image path, while 1080x2000 gives 1.85 and loads normally.
                val size = ImageUtils.getSize(resource)
                // Images more than three times taller than wide are loaded at screen size
                if (size[1].toFloat() / size[0] > 3) {
                    imageView.loadImage(
                        resource,
                        override = ImageOptions.OverrideSize(screenSizeWidth, screenSizeHeight),
                        isCenterCrop = true
                    )
                    // true tells the listener the long-image path was taken for this position.
                    changeListener?.onChanged(true, position)
                } else {
                    imageView.loadImage(resource)
                    imageView.visibility = View.VISIBLE
                    changeListener?.onChanged(false, position)
                }
            }

            // Runs when Glide clears this target, for example when the next bind of this view
            // clears it, and fills the view with a gray color.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageResource(R.color.color_gray_fff3f4f8)
            }
        }
        // The image is downloaded to a file first so that its dimensions can be read before it is
        // displayed. The request uses the application context, so it is not bound to the
        // activity's lifecycle. A recycled page's earlier download is cleared first.
        (imageView.getTag(R.id.iv_img) as? CustomTarget<*>)?.let { Glide.with(AppLifecyclesImpl.appContext).clear(it) }
        // The tag keyed by R.id.iv_img keeps the current target on the view so the next bind can
        // find and clear it.
        imageView.setTag(R.id.iv_img, target)
        Glide.with(AppLifecyclesImpl.appContext).downloadOnly().load(url).dontAnimate().into(target)
    }

    /**
     * Passing null stops further notifications.
     */
    fun setListener(l: ChangeListener?) {
        changeListener = l
    }

}
