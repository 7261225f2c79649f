/*
 * Wraps Glide behind one singleton object. loadImage turns an ImageOptions bundle into a single
 * Glide request shown in an ImageView, while loadImageCustomer passes the decoded drawable to
 * callbacks instead. Both get their request manager from glideRequests, which ties each load to a
 * fragment, view or context lifecycle. Memory and disk cache clearing, pausing, resuming and
 * preloading call Glide directly. The suspend download helpers run on the IO dispatcher, block on
 * a Glide download future, copy the cached file into the app's external "img" folder or a given
 * folder, and then release the future.
 */
package com.pelletia.library.image.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.util.Preconditions
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.getFileName
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.glide.progress.GlideImageViewTarget
import com.pelletia.library.image.glide.progress.ProgressManager
import com.pelletia.library.image.glide.transformation.BlurTransformation
import com.pelletia.library.image.glide.transformation.BorderTransformation
import com.pelletia.library.image.glide.transformation.CircleWithBorderTransformation
import com.pelletia.library.image.glide.transformation.GrayscaleTransformation
import com.pelletia.library.image.glide.transformation.RoundedCornersTransformation

import java.io.File
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GlideImageLoader {

    @JvmStatic
    fun clearMemory(context: Context){
        // Empties only Glide's in-memory caches; files in the disk cache stay.
        Glide.get(context).clearMemory()
    }

    @JvmStatic
    fun clearImage(context: Context, imageView: ImageView?){
        // Cancels any Glide load bound to the view and clears it. A null imageView throws at the
        // !! before Glide is reached.
        Glide.get(context).requestManagerRetriever.get(context).clear(imageView!!)
    }

    /**
     * Chooses the request manager whose lifecycle owns a load. Any Context goes through the first
     * branch, and fragments bind to their fragment. A View binds to itself unless its context is a
     * finishing or destroyed activity; in that case the application context is used so the load
     * does not attach to an activity that is going away. Null or any other type throws
     * NullPointerException.
     */
    private fun glideRequests(context: Any?): GlideRequests {

        return when (context) {
            is Context -> {
                IGlideModule.with(context)
            }
            is Activity -> {
                if (isValid(context))
                    IGlideModule.with(AppLifecyclesImpl.appContext)
                else
                    IGlideModule.with(context)
            }
            is FragmentActivity -> {
                if (isValid(context))
                    IGlideModule.with(AppLifecyclesImpl.appContext)
                else
                    IGlideModule.with(context)
            }
            is Fragment -> {
                IGlideModule.with(context)
            }
            is android.app.Fragment -> {
                IGlideModule.with(context)
            }
            is View -> {
                if (isValid(context.context))
                    IGlideModule.with(context)
                else
                    IGlideModule.with(AppLifecyclesImpl.appContext)
            }
            else -> {
                throw NullPointerException("not support")
            }
        }
    }

    /**
     * Returns false only for an Activity, FragmentActivity included, that is finishing or
     * destroyed. Every other Context counts as valid.
     */
    private fun isValid(context: Context): Boolean {
        if (context is FragmentActivity) {
            if (context.isFinishing ||  context.isDestroyed) {
                return false
            }
        }else if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun loadImage(options: ImageOptions) {
        // Each check throws NullPointerException with its message, so a missing options object,
        // context or imageView fails before any request is built.
        Preconditions.checkNotNull(options, "ImageConfigImpl is required")
        val context = options.context
        Preconditions.checkNotNull(context, "Context is required")
        Preconditions.checkNotNull(options.imageView, "ImageView is required")
        val requestManager = glideRequests(context)
        val request: GlideRequest<Drawable?>
        val res: Any? = options.res
        // Each branch only selects the load overload for the static type of res. The else branch
        // hands the value to Glide untyped, so null reaches Glide as a null model.
        when (res) {
            is String  -> {
                request = if (!options.gifAsDrawable) requestManager.load(res)
                else {
                    // When gifAsDrawable is set and the string ends in ".gif" in any case (for
                    // example "a/B.GIF"), the image is loaded as a static Bitmap straight into the
                    // view and the method returns. None of the options below are applied to that
                    // load.
                    if (res.endsWith(".gif", ignoreCase = true)) {
                        options.imageView?.let {
                            requestManager.asBitmap().load(res).into(it)
                        }
                        return
                    }
                    requestManager.load(res)
                }
            }
            is Bitmap -> {
                request = requestManager.load(res)
            }
            is Drawable -> {
                request = requestManager.load(res)
            }
            is Uri -> {
                request = requestManager.load(res)
            }
            is URL -> {
                request = requestManager.load(res)
            }
            is File -> {
                request = requestManager.load(res)
            }
            is Int -> {
                request = requestManager.load(res)
            }
            is ByteArray -> {
                request = requestManager.load(res)
            }
            else -> {
                request = requestManager.load(res)
            }
        }
        // A positive value is a size multiplier, so 0.25 first shows a copy at a quarter of the
        // target size.
        if (options.thumbnail > 0)
            request.thumbnail(options.thumbnail)
        if (options.thumbnailUrl != null)
            // The thumbnail URL gets its own request from a fresh manager for the same context,
            // and it shows until the full image arrives.
            request.thumbnail(glideRequests(context).load(options.thumbnailUrl))
        val strategy = when (options.diskCacheStrategy) {
            ImageOptions.DiskCache.ALL -> DiskCacheStrategy.ALL
            ImageOptions.DiskCache.NONE -> DiskCacheStrategy.NONE
            ImageOptions.DiskCache.RESOURCE -> DiskCacheStrategy.RESOURCE
            ImageOptions.DiskCache.DATA -> DiskCacheStrategy.DATA
            ImageOptions.DiskCache.AUTOMATIC -> DiskCacheStrategy.AUTOMATIC
        }
        request.diskCacheStrategy(strategy)
        val priority = when (options.priority) {
            ImageOptions.LoadPriority.LOW -> Priority.LOW
            ImageOptions.LoadPriority.NORMAL -> Priority.NORMAL
            ImageOptions.LoadPriority.HIGH -> Priority.HIGH
            ImageOptions.LoadPriority.IMMEDIATE -> Priority.IMMEDIATE
        }
        request.priority(priority)
        request.skipMemoryCache(options.skipMemoryCache)
        options.drawableOptions.apply {
            // A Drawable takes precedence over a resource id, and an id of 0 means none. The empty
            // else lets the elvis expression compile when neither is set. The same rule holds for
            // error and fallback.
            placeHolderDrawable?.let { request.placeholder(it) } ?: if (placeHolderResId != 0) request.placeholder(placeHolderResId) else {}
            errorDrawable?.let { request.error(it) } ?: if (errorResId != 0) request.error(errorResId) else {}
            fallbackDrawable?.let { request.fallback(it) } ?: if (fallbackResId != 0) request.fallback(fallbackResId) else {}
        }
        options.size?.let { request.override(it.width, it.height) }
        // Only ARGB_8888 and RGB_565 map to a preferred decode format; any other config, or null,
        // leaves Glide's default.
        val format = when (options.format) {
            Bitmap.Config.ARGB_8888 -> DecodeFormat.PREFER_ARGB_8888
            Bitmap.Config.RGB_565 -> DecodeFormat.PREFER_RGB_565
            else -> DecodeFormat.DEFAULT
        }
        request.format(format)
        if (!options.isAnim) request.dontAnimate()
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in.
        if (options.isCrossFade) request.transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
        if (options.centerCrop) request.centerCrop()
        if (options.isFitCenter) request.fitCenter()

        // A circle with a zero border width or a zero border color gets a plain circle crop. For
        // example, isCircle with width 4 and a nonzero color uses
        // CircleWithBorderTransformation(4, color). A border without a circle uses
        // BorderTransformation.
        if (options.isCircle || options.borderWidth > 0) {
            if (options.isCircle) {
                if (options.borderWidth == 0 || options.borderColor == 0) request.circleCrop() else request.transform(CircleWithBorderTransformation(options.borderWidth, options.borderColor))
            } else {
                request.transform(BorderTransformation(options.borderWidth, options.borderColor))
            }
        }
        
        if (options.isRoundedCorners) {
            // For FIT_CENTER, CENTER_INSIDE, CENTER and CENTER_CROP, the bitmap is center-cropped
            // before the corners are rounded. FIT_XY, MATRIX, FIT_START, FIT_END and a null
            // imageView get the rounded corners alone. The margin passed is always 0.
            val centerCrop = when (options.imageView?.scaleType) {
                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP -> {
                    CenterCrop()
                }
                else->{ null }
            }
            if (centerCrop == null) {
                request.transform(RoundedCornersTransformation(options.roundRadius, 0, options.cornerType))
            } else {
                request.transform(centerCrop, RoundedCornersTransformation(options.roundRadius, 0, options.cornerType))
            }
        }

        if(options.isBlur){
            // The !! cannot fail here because imageView was checked at the top of the method.
            request.transform(BlurTransformation(options.imageView!!.context, options.blurRadius, options.blurSampling))
        }
        if(options.isGray){
            request.transform(GrayscaleTransformation())
        }
        // Caller-supplied transformations are spread as a vararg into one transform call.
        options.transformation?.let { request.transform(*it) }
        if (options.requestListener != null) {
            request.addListener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                    // A null exception reaches the callback as the text "null". Returning false in
                    // both callbacks lets Glide still set the error or the result on the target.
                    options.requestListener?.onFailAction?.invoke("$e")
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    options.requestListener?.onSuccessAction?.invoke(resource)
                    return false
                }
            })
        }
        request.into(GlideImageViewTarget(options.imageView,options.res))
        if(options.onProgressListener != null){
            // The progress listener is keyed by the string form of res; a String URL is used as it
            // is.
            ProgressManager.addListener("${options.res}", options.onProgressListener)
        }
    }

    @JvmStatic
    fun pauseRequests(context: Any?) {
        // Pauses the in-flight requests of the manager chosen for this context. resumeRequests
        // restarts them.
        glideRequests(context).pauseRequests()
    }

    @JvmStatic
    fun preloadImage(context: Any?, url: String?) {
        // Loads the URL into Glide's caches without any view, so a later loadImage for the same
        // URL can be served from cache.
        glideRequests(context).load(url).preload()
    }

    @JvmStatic
    fun resumeRequests(context: Any?) {
        glideRequests(context).resumeRequests()
    }

    suspend fun clearDiskCache(context: Context) {
        // Glide refuses to clear the disk cache on the main thread, so the call is moved to the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
        }
    }

    /**
     * Downloads the image into the app's "img" folder under a unique name and registers it with the media scanner.
     */
    suspend fun downloadImage(context: Context, imgUrl: String): File = withContext(Dispatchers.IO) {
        // The extension comes from the URL path with any query removed, so ".../photo.jpg?w=200"
        // yields "jpg". If none is found, "png" is used.
        var extension = MimeTypeMap.getFileExtensionFromUrl(imgUrl)
        if (extension.isNullOrEmpty()) {
            extension = "png"
        }
        val future = Glide.with(context).download(imgUrl).submit()
        // Blocks this IO thread until Glide has downloaded the file into its own cache.
        val file = future.get()
        // getExternalFilesDir can return null when external storage is unavailable, and the !!
        // then throws.
        val dir = context.getExternalFilesDir("img")!!
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val target = File(dir, "img_" + System.nanoTime() + "." + extension)
        // The copy must happen before clear(future), because clearing releases Glide's hold on the
        // cached file. The nanoTime suffix keeps each call's name distinct, so copyTo does not
        // fail on an existing file.
        file.copyTo(target)
        Glide.with(context).clear(future)
        // An extension that MimeTypeMap does not recognize gives a null MIME type, and the scanner
        // then infers the type itself.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(mimeType), null)
        target
    }

    suspend fun downloadImageToFileDir(context: Context, imgUrl: String): File = withContext(Dispatchers.IO) {
        val future = Glide.with(context).download(imgUrl).submit()
        val file = future.get()
        val dir = context.getExternalFilesDir("img")!!
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The name comes from getFileName(imgUrl). If that file already exists it is returned
        // unchanged, although the download above still runs.
        val target = File(dir, getFileName(imgUrl))
        if (!target.exists()) {
            file.copyTo(target)
        }
        Glide.with(context).clear(future)
        target
    }

    /**
     * Only builds the path and neither downloads nor checks that the file exists. If the external
     * directory is null, the result is a path relative to the process working directory.
     */
    fun getWidget24GifFile(imgUrl:String): File {
        val cacheDir = AppLifecyclesImpl.appContext.getExternalFilesDir("img")
        val suffix = getFileName(imgUrl)
        return File(cacheDir, suffix)
    }

    fun loadImageCustomer(options: ImageOptions) {
        // Always uses the application context, so the load follows no activity or fragment
        // lifecycle. Only res, size, isRoundedCorners and requestListener are read from options.
        val requestManager = glideRequests(AppLifecyclesImpl.appContext)
        val request: GlideRequest<Drawable?> = when (val res = options.res) {
            is String -> {
                requestManager.load(res)
            }
            is Bitmap -> {
                requestManager.load(res)
            }
            is Drawable -> {
                requestManager.load(res)
            }
            is Uri -> {
                requestManager.load(res)
            }
            is URL -> {
                requestManager.load(res)
            }
            is File -> {
                requestManager.load(res)
            }
            is Int -> {
                requestManager.load(res)
            }
            is ByteArray -> {
                requestManager.load(res)
            }
            else -> {
                requestManager.load(res)
            }
        }

        // A missing size or a negative side becomes SIZE_ORIGINAL. For example, width -1 gives
        // SIZE_ORIGINAL and width 300 stays 300. A width or height of 0 is passed on unchanged,
        // and CustomTarget rejects it with IllegalArgumentException.
        val width = if((options.size?.width ?:Target.SIZE_ORIGINAL)<0) Target.SIZE_ORIGINAL else (options.size?.width ?: Target.SIZE_ORIGINAL)
        val height = if((options.size?.height ?:Target.SIZE_ORIGINAL)<0) Target.SIZE_ORIGINAL else (options.size?.height ?: Target.SIZE_ORIGINAL)


        if(options.isRoundedCorners){
            // The bitmap is always center-cropped before rounding here, whatever the scale type.
            request.transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    options.roundRadius,
                    0,
                    options.cornerType
                )
            )
        }
        request.into(object :CustomTarget<Drawable?>(width, height){
                // Left empty because this target never displays the drawable itself; the success
                // callback is its only consumer.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The failure callback gets a fixed message, not the exception.
                    options.requestListener?.onFailAction?.invoke("出错了")
                }

                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable?>?) {
                    options.requestListener?.onSuccessAction?.invoke(resource)
                }

        })
    }

    /**
     * Downloads the image to [saveFilePath]/[saveFileName], skipping the download when the file already exists.
     */
    suspend fun downloadImageToFileDir(context: Context, saveFilePath: String, saveFileName: String, imgUrl: String): File = withContext(Dispatchers.IO) {
        val dir = File(saveFilePath)
        val target = File(dir, saveFileName)
        // An existing file is returned at once, without any network access.
        if (target.exists()) {
            return@withContext target
        }
        val future = Glide.with(context).download(imgUrl).submit()
        val file = future.get()
        synchronized(this) {
            try {
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // The second existence check skips the copy if the file appeared while the
                // download was running.
                if (!target.exists()) {
                    file.copyTo(target)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed copy deletes any partial target and rethrows. The finally block
                // releases the Glide future on success and on failure.
                target.delete()
                throw e
            } finally {
                Glide.with(context).clear(future)
            }
        }
        target
    }

}
