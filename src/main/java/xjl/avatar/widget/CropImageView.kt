/*
 * Draws a full-screen overlay that dims everything except a fixed crop window, and cuts a bitmap
 * to that window. The window is 330 dp, centred horizontally, 130 dp from the top, and either a
 * square or a circle. onDraw paints a black screen-sized bitmap and then XORs a white mask of the
 * window shape over it, which leaves a see-through hole. The view's 0.6 alpha keeps the dark area
 * translucent. createCircleImage reads the same rectangle from a screen-aligned source, shapes it,
 * adds the optional border and recycles both mask bitmaps.
 */
package xjl.avatar.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valmevik.box.corelibrary.utils.DensityUtil

class CropImageView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var isStroke = false
    val TypeSquare = 1//正方
    val TypeRound = 2//圆形

    private var cropType = TypeSquare
    private val size:Float
    private val screenHeight: Int
    private val screenWidth: Int
    private val startY:Float
    private val startX:Float
    private var color = ""

    private var srcBmp: Bitmap//底层图片
    private var dstBmp: Bitmap //上层的图片
    private val mPaint: Paint

    init {
        size = DensityUtil.dp2px(330)
        screenHeight = DensityUtil.getScreenHeight()
        screenWidth = DensityUtil.getScreenWidth()
        startY= DensityUtil.dp2px(130)
        startX= (screenWidth-size)/2
        // Software layer, so the XOR blend acts on the pixels already drawn into this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        srcBmp = makeSrc(screenWidth, screenHeight)
        dstBmp = makeDst(size.toInt(), size.toInt())
        alpha = 0.6f
        mPaint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
         super.onDraw(canvas)
        // Rebuilt here when createCircleImage has recycled the mask bitmaps.
        if (srcBmp.isRecycled) srcBmp = makeSrc(screenWidth, screenHeight)
        if (dstBmp.isRecycled) dstBmp = makeDst(size.toInt(), size.toInt())
        canvas.save()
        canvas.drawBitmap(srcBmp, 0f, 0f, mPaint)
        // Where the opaque white mask covers opaque black, XOR clears both, so the window shape
        // becomes transparent.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        canvas.drawBitmap(dstBmp, startX, startY, mPaint)
        mPaint.xfermode = null//重置图层模式
        canvas.restore()

        if (isStroke){
            mPaint.strokeWidth = DensityUtil.dp2px(4)
            mPaint.alpha = 0xFF
            mPaint.style = Paint.Style.STROKE
            mPaint.isAntiAlias = true
            // parseColor throws on an empty or malformed string, and the fallback border colour is
            // used in that case.
            val color = try {
                Color.parseColor(this.color)
            }catch (e:Exception){
                Color.parseColor("#FFCED3")
            }

            mPaint.color  = color
            if (cropType == TypeSquare){
                canvas.drawRect(startX, startY, startX+size,startY+size,mPaint)
            }else{
                // The centre x, screenWidth/2, equals startX + size/2, so the circle matches the
                // window.
                canvas.drawCircle(screenWidth/2f,startY+(size/2),size/2,mPaint)
            }
        }
    }

    fun setStrokeColor(strokeColor:String){
        // Passing an empty string turns the border off.
        isStroke = strokeColor.isNotEmpty()
        color = strokeColor
        invalidate()
    }

    /**
     * Window bounds in view pixels. For example, with a 1080 px wide screen and a size of 990 px,
     * startX is 45 and the rect spans 45 to 1035.
     */
    fun getRect():RectF{
        return RectF(startX, startY, startX+size,startY+size)
    }

    fun createCircleImage(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        val target = Bitmap.createBitmap(size.toInt(),size.toInt(), source.config)
        val canvas = Canvas(target)
        if (cropType == TypeSquare){
            canvas.drawRect(RectF(0f,0f,size,size),paint)
        }else{
            canvas.drawCircle(size/2,size/2, size/2, paint)
        }
        // SRC_IN keeps source pixels only where the square or circle was just drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawFilter  = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The window coordinates are truncated to Int. The source must cover startX+size by
        // startY+size, or Bitmap.createBitmap throws IllegalArgumentException.
        canvas.drawBitmap(Bitmap.createBitmap(source,startX.toInt(),startY.toInt(),size.toInt(),size.toInt()),0f,0f,paint)

        //根据需要是否填充边框
        if (isStroke){
            // The stroke is centred on the shape's edge, so only the inner half of the 4 dp line
            // falls inside the target.
            paint.strokeWidth = DensityUtil.dp2px(4)
            paint.alpha = 0xFF
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            val color  = try {
                Color.parseColor(this.color)
            } catch (e:Exception){
                Color.parseColor("#FFCED3")
            }
            paint.color  = color
            if (cropType == TypeSquare){
                canvas.drawRect(RectF(0f,0f,size,size),paint)
            }else{
                canvas.drawCircle(size/2,size/2, size/2, paint)
            }
        }

        //使用后将两个用来合成图片的回收
        dstBmp?.recycle()
        // Both masks are freed after every crop. The returned target does not depend on them.
        srcBmp?.recycle()
        return target
    }


    /**
     * White opaque mask of the window shape, whose alpha drives the XOR hole.
     */
    private fun makeDst(w: Int, h: Int): Bitmap {
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bm)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = Color.parseColor("#ffffffff")
        if (cropType == TypeSquare){
            c.drawRect(RectF(0f,0f,w.toFloat(),h.toFloat()),p)
        }else{
            c.drawOval(RectF(0f,0f,w.toFloat(),h.toFloat()),p)
        }
        return bm
    }

    /**
     *  1、正方形，2、圆形
     */
    fun cropType(cropType:Int){
        this.cropType = cropType
        // The shape is baked into the mask when it is created, so changing the type rebuilds it.
        dstBmp = makeDst(size.toInt(), size.toInt())
        invalidate()
    }

    fun stroke(isStroke:Boolean){
        this@CropImageView.isStroke = isStroke
        invalidate()
    }

    /**
     * Opaque black backdrop covering the whole screen. It only becomes translucent through the
     * view alpha.
     */
    private fun makeSrc(w: Int, h: Int): Bitmap {
        val bm =
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bm)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.color = Color.parseColor("#000000")
        c.drawRect(0f,0f,w.toFloat(),h.toFloat(),p)
        return bm
    }
}
