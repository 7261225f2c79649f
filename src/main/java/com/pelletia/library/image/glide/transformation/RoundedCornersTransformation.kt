package com.pelletia.library.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.pelletia.library.image.core.ImageOptions
import java.security.MessageDigest

/**
 * Rounds the corners that cornerType names with radius (pixels), margin pixels in from the edge.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val m = margin.toFloat()
        canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
        // square off the corners that stay sharp
        val tl = cornerType in setOf(ImageOptions.CornerType.ALL, ImageOptions.CornerType.TOP_LEFT, ImageOptions.CornerType.TOP, ImageOptions.CornerType.LEFT)
        val tr = cornerType in setOf(ImageOptions.CornerType.ALL, ImageOptions.CornerType.TOP_RIGHT, ImageOptions.CornerType.TOP, ImageOptions.CornerType.RIGHT)
        val bl = cornerType in setOf(ImageOptions.CornerType.ALL, ImageOptions.CornerType.BOTTOM_LEFT, ImageOptions.CornerType.BOTTOM, ImageOptions.CornerType.LEFT)
        val br = cornerType in setOf(ImageOptions.CornerType.ALL, ImageOptions.CornerType.BOTTOM_RIGHT, ImageOptions.CornerType.BOTTOM, ImageOptions.CornerType.RIGHT)
        if (!tl) canvas.drawRect(RectF(m, m, m + r, m + r), paint)
        if (!tr) canvas.drawRect(RectF(right - r, m, right, m + r), paint)
        if (!bl) canvas.drawRect(RectF(m, bottom - r, m + r, bottom), paint)
        if (!br) canvas.drawRect(RectF(right - r, bottom - r, right, bottom), paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation$radius$margin$cornerType".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
        other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = "RoundedCornersTransformation$radius$margin$cornerType".hashCode()
}
