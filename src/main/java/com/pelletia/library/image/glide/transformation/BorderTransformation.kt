package com.pelletia.library.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws a rectangular border of borderWidth pixels of borderColor round the image.
 */
class BorderTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        val half = borderWidth / 2f
        canvas.drawRect(half, half, bitmap.width - half, bitmap.height - half, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BorderTransformation$borderWidth$borderColor".toByteArray())
    }

    override fun equals(other: Any?) = other is BorderTransformation &&
        other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = "BorderTransformation$borderWidth$borderColor".hashCode()
}
