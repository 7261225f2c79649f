package com.pelletia.library.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.core.OnImageListener
import com.pelletia.library.image.glide.GlideImageLoader

// Loading images into ImageViews: each helper fills ImageOptions and hands it to GlideImageLoader.

private fun ImageView.options(res: Any?) = ImageOptions(res).also {
    it.context = this
    it.imageView = this
}

/**
 * Loads url. placeholder (or placeHolder, resourceId, placeHolderId) is shown while loading and on failure; the
 * size is override (or overrideSize); blurByAnyImage blurs it; requestListener hears the outcome.
 */
@JvmOverloads
fun ImageView.loadImage(
    url: Any?,
    placeholder: Int = 0,
    isCenterCrop: Boolean = false,
    isFitCenter: Boolean = false,
    override: ImageOptions.OverrideSize? = null,
    placeHolder: Int = 0,
    resourceId: Int = 0,
    overrideSize: ImageOptions.OverrideSize? = null,
    writeRecycleCache: Boolean = false,
    blurByAnyImage: Boolean = false,
    blurRadius: Int = 25,
    blurSampling: Int = 4,
    requestListener: ((OnImageListener) -> Unit)? = null,
    isCrossFade: Boolean = false,
    centerCrop: Boolean = false,
    placeHolderId: Int = 0,
    isRoundedCorners: Boolean = false,
    cornerRadius: Int = 0,
    cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL
) {
    val options = options(url)
    val holder = listOf(placeholder, placeHolder, resourceId, placeHolderId).firstOrNull { it != 0 } ?: 0
    options.drawableOptions.placeHolderResId = holder
    options.drawableOptions.errorResId = holder
    options.centerCrop = isCenterCrop || centerCrop
    if (isRoundedCorners) {
        options.isRoundedCorners = true
        options.roundRadius = cornerRadius
        options.cornerType = cornerType
    }
    options.isFitCenter = isFitCenter
    options.size = override ?: overrideSize
    options.skipMemoryCache = false
    if (writeRecycleCache) options.diskCacheStrategy = ImageOptions.DiskCache.ALL
    options.isCrossFade = isCrossFade
    if (blurByAnyImage) {
        options.isBlur = true
        options.blurRadius = blurRadius
        options.blurSampling = blurSampling
    }
    requestListener?.let { options.requestListener = OnImageListener().apply(it) }
    GlideImageLoader.loadImage(options)
}

/** Loads res with the options block sets; drawable is the placeholder. */
fun ImageView.load(url: Any?, drawable: Drawable? = null, block: ImageOptions.() -> Unit = {}) {
    val options = options(url)
    options.drawableOptions.placeHolderDrawable = drawable
    options.block()
    GlideImageLoader.loadImage(options)
}

/** Loads url cropped to a circle, ringed when borderWidth and borderColor are set. */
fun ImageView.loadCircleImage(
    url: Any?,
    borderWidth: Int = 0,
    borderColor: Int = 0,
    placeholder: Int = 0,
    placeHolder: Int = 0,
    placeholderDrawable: Int = 0,
    size: ImageOptions.OverrideSize? = null,
    placeholderRes: Int = 0
) {
    val options = options(url)
    options.isCircle = true
    options.borderWidth = borderWidth
    options.borderColor = borderColor
    val holder = listOf(placeholder, placeHolder, placeholderDrawable, placeholderRes).firstOrNull { it != 0 } ?: 0
    options.drawableOptions.placeHolderResId = holder
    options.drawableOptions.errorResId = holder
    options.size = size
    GlideImageLoader.loadImage(options)
}

/**
 * Loads url (or imgUrl, image) with its corners (cornerType) rounded by radius (or round, corner, cornerRadius,
 * imageRatio) pixels; isSetRoundedCorner rounds them even at radius 0; defaultDrawable (or placeholder) shows while
 * loading (or placeHolderId), error (or errorPlaceholderId, else the placeholder) on failure; overrideSize sizes it.
 */
fun ImageView.loadRoundCornerImage(
    url: Any? = null,
    radius: Int = 0,
    cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
    defaultDrawable: Int = 0,
    isCenterCrop: Boolean = false,
    error: Int = 0,
    errorPlaceholderId: Int = 0,
    imgUrl: Any? = null,
    image: Any? = null,
    round: Int = 0,
    corner: Int = 0,
    cornerRadius: Int = 0,
    imageRatio: Int = 0,
    placeholder: Int = 0,
    placeHolderId: Int = 0,
    isSetRoundedCorner: Boolean = false,
    overrideSize: ImageOptions.OverrideSize? = null,
    requestListener: ((OnImageListener) -> Unit)? = null
) {
    val options = options(url ?: imgUrl ?: image)
    val r = listOf(radius, round, corner, cornerRadius, imageRatio).firstOrNull { it != 0 } ?: 0
    val holder = listOf(defaultDrawable, placeholder, placeHolderId).firstOrNull { it != 0 } ?: 0
    options.isRoundedCorners = r > 0 || isSetRoundedCorner
    options.roundRadius = r
    options.cornerType = cornerType
    options.centerCrop = isCenterCrop
    options.size = overrideSize
    options.drawableOptions.placeHolderResId = holder
    options.drawableOptions.errorResId = listOf(error, errorPlaceholderId, holder).firstOrNull { it != 0 } ?: 0
    requestListener?.let { options.requestListener = OnImageListener().apply(it) }
    GlideImageLoader.loadImage(options)
}

/** As ImageView.loadRoundCornerImage, into imageView (nothing when it is null), corners rounded by corner pixels. */
fun loadRoundCornerImage(
    imageView: ImageView?,
    url: Any?,
    corner: Int = 0,
    cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
    isCenterCrop: Boolean = false
) {
    imageView?.loadRoundCornerImage(url, corner, cornerType, isCenterCrop = isCenterCrop)
}

/**
 * Loads url with no view (for widgets drawn through RemoteViews), its corners rounded by roundCorner pixels
 * at imageOverrideSize; listener gets the drawable.
 */
fun loadRoundCornerImage(
    url: Any?,
    roundCorner: Int = 0,
    imageOverrideSize: ImageOptions.OverrideSize? = null,
    listener: (OnImageListener.() -> Unit)? = null
) {
    val options = ImageOptions(url)
    options.isRoundedCorners = roundCorner > 0
    options.roundRadius = roundCorner
    options.size = imageOverrideSize
    listener?.let { options.requestListener = OnImageListener().apply(it) }
    GlideImageLoader.loadImageCustomer(options)
}

/** Loads url blurred: radius and sampling as BlurTransformation takes them. */
fun ImageView.loadBlurImage(url: Any?, radius: Int = 25, sampling: Int = 4) {
    val options = options(url)
    options.isBlur = true
    options.blurRadius = radius
    options.blurSampling = sampling
    GlideImageLoader.loadImage(options)
}

/** Loads url into imageView blurred by radius. */
fun loadBlurImage(imageView: ImageView, url: Any?, radius: Int) = imageView.loadBlurImage(url, radius)
