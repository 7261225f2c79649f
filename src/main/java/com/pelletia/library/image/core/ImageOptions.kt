package com.pelletia.library.image.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.pelletia.library.image.glide.progress.OnProgressListener

/**
 * What to load (res) into which view, and how: caching, placeholders, size, shape and effects.
 * GlideImageLoader carries it out.
 */
class ImageOptions(var res: Any?) {
    var context: Any? = null
    var imageView: ImageView? = null

    var gifAsDrawable = false
    /** A lower-resolution first pass, as a size multiplier (e.g. 0.25); 0 for none. */
    var thumbnail = 0f
    var thumbnailUrl: Any? = null
    var diskCacheStrategy = DiskCache.AUTOMATIC
    var priority = LoadPriority.NORMAL
    var skipMemoryCache = false
    val drawableOptions = DrawableOptions()
    var size: OverrideSize? = null
    var format: Bitmap.Config? = null
    var isAnim = true
    var isCrossFade = false
    var centerCrop = false
    var isFitCenter = false

    var isCircle = false
    var borderWidth = 0
    var borderColor = 0

    var isRoundedCorners = false
    /** The same flag as isRoundedCorners. */
    var roundedCorners: Boolean
        @JvmName("getRoundedCornersFlag") get() = isRoundedCorners
        @JvmName("setRoundedCornersFlag") set(value) {
            isRoundedCorners = value
        }
    var roundRadius = 0
    var cornerType = CornerType.ALL

    var isBlur = false
    var blurRadius = 25
    var blurSampling = 4

    var isGray = false
    var transformation: Array<Transformation<Bitmap>>? = null

    var requestListener: OnImageListener? = null
    var onProgressListener: OnProgressListener? = null

    /** Callbacks for the outcome of the load. */
    fun requestListener(block: OnImageListener.() -> Unit) {
        requestListener = OnImageListener().apply(block)
    }

    class DrawableOptions {
        var placeHolderDrawable: Drawable? = null
        var placeHolderResId = 0
        var errorDrawable: Drawable? = null
        var errorResId = 0
        var fallbackDrawable: Drawable? = null
        var fallbackResId = 0
    }

    /** A fixed size to load at, in pixels. */
    data class OverrideSize(val width: Int, val height: Int)

    enum class DiskCache { ALL, NONE, RESOURCE, DATA, AUTOMATIC }

    enum class LoadPriority { LOW, NORMAL, HIGH, IMMEDIATE }

    /** Which corners are rounded. */
    enum class CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }
}
