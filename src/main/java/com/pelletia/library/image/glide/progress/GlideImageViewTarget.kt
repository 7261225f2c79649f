package com.pelletia.library.image.glide.progress

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded drawable in the view and tells the progress listener of res that the load
 * ended.
 */
class GlideImageViewTarget(view: ImageView?, private val res: Any?) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        ProgressManager.finish("$res", true)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        ProgressManager.finish("$res", false)
    }
}
