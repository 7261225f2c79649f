package com.pelletia.library.custom

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

/**
 * Converts images of a type the upload does not take (e.g. HEIF) to JPEG.
 */
object HeifUtil {
    /** A JPEG copy of the image at path (in the cache folder); path itself when it can't be decoded. */
    @JvmStatic
    fun changeToJpg(path: String): String {
        if (path.isEmpty()) return path
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        val out = File(Utils.getApp().cacheDir, "heif_" + System.nanoTime() + ".jpg")
        return try {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            out.absolutePath
        } catch (e: Exception) {
            path
        } finally {
            bitmap.recycle()
        }
    }
}
