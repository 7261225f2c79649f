package com.pelletia.library.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.glide.GlideImageLoader

/**
 * Loads url into imageView as a software bitmap (some devices fail to draw hardware bitmaps).
 */
fun loadImageSamsung(imageView: ImageView, url: String?) {
    Glide.with(imageView).load(url).disallowHardwareConfig().into(imageView)
}

/**
 * Loads the image at url as a bitmap, for the lifetime of view, and hands it to block.
 */
fun urlGetBitmap(view: View, url: String?, block: (Bitmap) -> Unit) {
    Glide.with(view).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            block(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

/**
 * Loads url into imageView (nothing when it is null) with its corners (cornerType) rounded by radius pixels;
 * placeHolder shows while loading and on failure; the decode size is override; skipMemoryCache, crossFade and
 * diskCache as ImageOptions takes them.
 */
fun loadRoundCornerImage(
    imageView: ImageView?,
    url: Any?,
    radius: Int,
    cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
    placeHolder: Int,
    skipMemoryCache: Boolean = false,
    override: ImageOptions.OverrideSize? = null,
    crossFade: Boolean = false,
    diskCache: ImageOptions.DiskCache = ImageOptions.DiskCache.AUTOMATIC
) {
    imageView ?: return
    val options = ImageOptions(url)
    options.context = imageView
    options.imageView = imageView
    options.isRoundedCorners = radius > 0
    options.roundRadius = radius
    options.cornerType = cornerType
    options.drawableOptions.placeHolderResId = placeHolder
    options.drawableOptions.errorResId = placeHolder
    options.skipMemoryCache = skipMemoryCache
    options.size = override
    options.isCrossFade = crossFade
    options.diskCacheStrategy = diskCache
    GlideImageLoader.loadImage(options)
}

/** As ImageView.loadImage, into imageView (nothing when it is null). */
fun loadImage(imageView: ImageView?, url: Any?) {
    imageView?.loadImage(url)
}
