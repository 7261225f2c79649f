package com.pelletia.library.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops to a circle and rings it with borderWidth pixels of borderColor.
 */
class CircleWithBorderTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(circle)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        val size = minOf(circle.width, circle.height)
        canvas.drawCircle(circle.width / 2f, circle.height / 2f, (size - borderWidth) / 2f, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CircleWithBorderTransformation$borderWidth$borderColor".toByteArray())
    }

    override fun equals(other: Any?) = other is CircleWithBorderTransformation &&
        other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = "CircleWithBorderTransformation$borderWidth$borderColor".hashCode()
}
