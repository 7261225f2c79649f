/*
 * Covers every part of the view outside a rounded rectangle with a solid background colour and
 * strokes a rounded border along that rectangle's edge. onSizeChanged builds an opaque
 * background-colour bitmap, an offscreen bitmap with a canvas drawing into it, and the content
 * rectangle. onDraw copies the background bitmap into the offscreen bitmap, erases the rounded
 * rectangle with DST_OUT, blits the result and then strokes the border. Nothing is drawn until the
 * view has been sized once. The update methods change one setting and invalidate.
 */
package com.pelletia.library.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.pelletia.library.R
import com.pelletia.library.custom.safeLet
import com.pelletia.library.ext.getDp

/**
 * 镂空圆角组件：用背景色遮盖圆角以外的区域，并绘制圆角边框
 */
class MaskCornersView : View {

    //暂存镂空图层
    private var mOcclusionLayerBitmap: Bitmap? = null
    /**
     * Draws into mBitmapCanvas, so whatever onDraw composites through it ends up in that offscreen
     * bitmap.
     */
    private var mCanvas: Canvas? = null

    //暂存内容层
    private var mBitmapCanvas: Bitmap? = null
    private var mStrokeWidth: Float = getDp(1f)
    private var mStrokeColor: Int =
        Color.parseColor("#FF7685")

    /**
     * Inset by half the stroke width on every side, so a stroke centred on its edge stays inside
     * the view.
     */
    private var mContentRectF: RectF? = null

    //圆角半径
    private var mRoundedCorners: Float = getDp(12f)

    //背景遮盖颜色
    private var mBackgroundColor: Int = Color.parseColor("#FFFFFF")

    private val mPaint = Paint()
    /**
     * DST_OUT keeps the destination only where the source is not drawn, so drawing the rounded
     * rectangle with it clears that area of the offscreen bitmap.
     */
    private var mXfermode: PorterDuffXfermode? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Any attribute that is missing falls back to the given default: 1dp stroke, 12dp corners,
        // or the colour resources.
        val ta = context?.obtainStyledAttributes(attributeSet, R.styleable.MaskCornersView)

        ta?.apply {
            mStrokeWidth = getDimension(R.styleable.MaskCornersView_strokeWidth, getDp(1f))
            mStrokeColor = getColor(
                R.styleable.MaskCornersView_strokeColor,
                ContextCompat.getColor(context, R.color.font_color_FF7685)
            )

            mRoundedCorners = getDimension(R.styleable.MaskCornersView_roundedCorner, getDp(12f))

            //背景遮盖颜色
            mBackgroundColor = getInt(
                R.styleable.MaskCornersView_backgroundColor,
                ContextCompat.getColor(context, R.color.white)
            )

            recycle()
        }

        mPaint.isAntiAlias = true
        mXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    override fun onDraw(canvas: Canvas) {
        // The block runs only when all three values are non-null, which holds once onSizeChanged
        // has run.
        safeLet(mBitmapCanvas, mOcclusionLayerBitmap, mContentRectF) { bitmapCanvas, maskCacheBitmap, contentRectF ->
            //显示内容层
            mPaint.style = Paint.Style.FILL


            //显示镂空遮盖圈
            mCanvas?.run {
                val saveCount = save()
                try {
                    // First resets the whole offscreen bitmap to the background colour, then cuts
                    // the rounded rectangle out of it. The xfermode is cleared afterwards so that
                    // the later blit and border draw normally.
                    drawBitmap(maskCacheBitmap, 0f, 0f, mPaint)
                    mPaint.xfermode = mXfermode
                    mPaint.color = mBackgroundColor
                    drawRoundRect(contentRectF, mRoundedCorners, mRoundedCorners, mPaint)
                    mPaint.xfermode = null
                } finally {
                    // Restoring in finally puts the offscreen canvas back to its saved state even
                    // if a draw call throws.
                    restoreToCount(saveCount)
                }
            }

            // The border is stroked after the blit, so it sits on top of the cut edge of the mask.
            canvas.drawBitmap(bitmapCanvas, 0f, 0f, mPaint)

            //绘制边框
            mPaint.style = Paint.Style.STROKE
            mPaint.color = mStrokeColor
            mPaint.strokeWidth = mStrokeWidth
            canvas.drawRoundRect(contentRectF, mRoundedCorners, mRoundedCorners, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize with a desired size of 0 gives the spec size only under EXACTLY. Under
        // AT_MOST or UNSPECIFIED it gives 0, so the view needs explicit or match-parent
        // dimensions.
        val width = View.resolveSize(0, widthMeasureSpec)
        val height = View.resolveSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mOcclusionLayerBitmap?.recycle()
        mOcclusionLayerBitmap = null
        // Rebuilt at the new size each time, and the previous bitmap is recycled first.
        mOcclusionLayerBitmap = ColorDrawable(mBackgroundColor)
            .toBitmap(width, height, Bitmap.Config.ARGB_8888)

        mBitmapCanvas =
            ContextCompat.getDrawable(context, R.color.color_transparent)!!.toBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
        mBitmapCanvas?.run {
            mCanvas = Canvas(this)
        }

        //设置内容区域
        val halfStrokeWidth = mStrokeWidth / 2
        // For a width of 100 and a stroke of 2, the rectangle runs from 1 to 99, so the stroke
        // covers 0 to 2 and 98 to 100, flush with the view edges.
        mContentRectF = RectF(
            halfStrokeWidth,
            halfStrokeWidth,
            width - mStrokeWidth + halfStrokeWidth,
            height - mStrokeWidth + halfStrokeWidth
        )
    }


    fun updateBackgroundColor(colorId: Int) {
        this.mBackgroundColor = ContextCompat.getColor(context, colorId)
        // Before the first sizing there is nothing to rebuild. onSizeChanged will later build the
        // bitmap with the new colour.
        if (width > 0 && height > 0) {
            mOcclusionLayerBitmap?.recycle()
            mOcclusionLayerBitmap = ColorDrawable(mBackgroundColor)
                .toBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        invalidate()
    }

    fun updateRoundedCorners(corners: Float) {
        this.mRoundedCorners = corners
        invalidate()
    }

    fun updateStrokeColor(colorId: Int) {
        mStrokeColor = ContextCompat.getColor(context, colorId)
        invalidate()
    }

    fun updateStrokeWidth(width: Float) {
        mStrokeWidth = width
        val halfStrokeWidth = mStrokeWidth / 2
        // Before the first sizing the rectangle is null and this does nothing. onSizeChanged then
        // computes it from the new stroke width.
        mContentRectF?.set(
            halfStrokeWidth,
            halfStrokeWidth,
            this.width - mStrokeWidth + halfStrokeWidth,
            this.height - mStrokeWidth + halfStrokeWidth
        )
        invalidate()
    }
}
