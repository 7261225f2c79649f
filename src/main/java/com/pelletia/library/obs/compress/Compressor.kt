package com.pelletia.library.obs.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.pelletia.library.api.UploadBean
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks images before upload: at most maxSize pixels on the long side, JPEG at quality. GIFs and
 * files that aren't images pass unchanged.
 */
class Compressor private constructor(private val context: Context) {
    var maxSize = 1280
    var quality = 80

    companion object {
        @Volatile
        private var instance: Compressor? = null

        @JvmStatic
        fun getDefault(context: Context): Compressor =
            instance ?: synchronized(this) {
                instance ?: Compressor(context.applicationContext).also { instance = it }
            }
    }

    /** The files, each shrunk, in the same order. */
    fun compressToListAsObservable(files: List<UploadBean>): Observable<List<UploadBean>> =
        Observable.fromCallable { files.map { compress(it) } }

    private fun compress(bean: UploadBean): UploadBean {
        val path = bean.path
        if (path.endsWith(".gif", true) || bean.mimeType == "image/gif") return bean
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return bean
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return bean
        val longSide = maxOf(decoded.width, decoded.height)
        val bitmap = if (longSide <= maxSize) decoded else Bitmap.createScaledBitmap(
            decoded, maxOf(1, decoded.width * maxSize / longSide), maxOf(1, decoded.height * maxSize / longSide), true
        ).also { if (it !== decoded) decoded.recycle() }
        val out = File(context.cacheDir, "compress_" + System.nanoTime() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return UploadBean(out.absolutePath, "image/jpeg")
    }
}
