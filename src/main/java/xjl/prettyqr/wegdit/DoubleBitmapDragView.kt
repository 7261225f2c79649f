/*
 * Shows a background bitmap stretched to fill the view and a second bitmap over it that a finger
 * drags and a pinch resizes, then merges both at the background's own resolution. setBitmaps sets
 * the background-to-view scale that the drag bitmap's position and scale are measured against.
 * Moves only store a pending offset that onDraw clamps and applies, while onScale changes the
 * scale at once, and getCompleteBitmap divides these values back by the background scale.
 */
package xjl.prettyqr.wegdit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class DoubleBitmapDragView(context: Context, attributeSet: AttributeSet) : View(
    context,
    attributeSet,
    0
)
    , ScaleGestureDetector.OnScaleGestureListener {

        private var startX = 0F
        private var startY = 0F


    //绘制
    private var currentY = 1F
    /**
     * Top-left of the drag bitmap in view pixels; postX and postY hold a move delta that onDraw
     * clamps, adds and clears.
     */
    private var currentX = 1F
    private var postX = 1F
    private var postY = 1F

    private var originBitmapBg: Bitmap? = null


    // 标准
    private var bgBitmap: Bitmap? = null

    private val paint: Paint by lazy {
        Paint()
    }

      private val dragMatrix :Matrix = Matrix()
      val bgMx: Matrix = Matrix()
    // 进行拖动
    private var dragBitmap:Bitmap? = null

    // 缩放
    private var dragScaleX = 1F
    private var dragScaleY = 1F

    private val mGestureDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(
            context,
            this
        )
    }

    private var originLeft = 1F;
    private var originTop = 1F ;

    /**
     * View size over background size per axis, set in setBitmaps.
     */
    private var  bgScalew = 1F;
    private  var bgScaleh = 1F;

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Events outside the drag bitmap are not consumed; a skipped move leaves startX and startY
        // unchanged, so the next move inside measures its delta from the last point inside.
        if (!isCanDrag(event!!)) return false
        mGestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }

            MotionEvent.ACTION_MOVE -> {

                postX = event.x - startX
                postY = event.y - startY
                startX = event.x
                startY = event.y
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
            }
        }
        return true
    }

    private fun isCanDrag(event: MotionEvent):Boolean{
        if (null == dragBitmap) return false
        val endY = event.y
        val endX = event.x
        if (endX > currentX && endX < currentX + dragBitmap!!.width * dragScaleX && endY > currentY
            && endY < currentY + dragBitmap!!.height * dragScaleY
        ) {
            return true
        }
        return false
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.GRAY)
        if (null != bgBitmap) {
            bgMx.reset()
            bgMx.postScale(bgScalew, bgScaleh)
            canvas?.drawBitmap(bgBitmap!!, bgMx, paint)
        }
        if (null != dragBitmap) {
            dragMatrix.reset()
            // Keeps x between 0 and width minus the scaled width. With width 1000, a 200-pixel
            // bitmap at scale 1, currentX 750 and postX 100, postX is trimmed to 50 and currentX
            // ends at 800.
            if (currentX < 0F) {
                currentX = 0F
                postX = 0F
            }
            if (currentX + postX < 0F) {
                postX = 0F - currentX
            }
            if (currentX > width - dragBitmap!!.width * dragScaleX) {
                currentX = width - dragBitmap!!.width * dragScaleX
                postX = 0F
            }
            if (currentX + postX > width - dragBitmap!!.width * dragScaleX) {
                postX = width - dragBitmap!!.width * dragScaleX - currentX
            }
            if (currentY < 0F) {
                currentY = 0F
                postY = 0F
            }
            if (currentY + postY < 0F) {
                postY = 0F - currentY
            }
            if (currentY > height - dragBitmap!!.height * dragScaleY) {
                currentY = height - dragBitmap!!.height * dragScaleY
            }
            if (currentY + postY > height - dragBitmap!!.height * dragScaleY) {
                postY = height - dragBitmap!!.height * dragScaleY - currentY
            }
            currentX += postX
            currentY += postY
            // Clearing the delta stops a later redraw, such as one after a scale change, from
            // moving the bitmap again.
            postX = 0F
            postY = 0F
            // With postTranslate then preScale the scale applies first, so currentX and currentY
            // stay in view pixels.
            dragMatrix.postTranslate(currentX, currentY)
            dragMatrix.preScale(dragScaleX, dragScaleY)
            canvas?.drawBitmap(dragBitmap!!, dragMatrix, paint)
        }
    }

    fun setDragBitmap(drag: Bitmap) {
            this.dragBitmap = drag;
            invalidate()
    }

    /**
     * Uses measuredWidth and measuredHeight, so it must run after the view is measured or both
     * scales are zero. A 1080-pixel view and a 540-pixel background give bgScalew 2, originLeft
     * 100 becomes currentX 200, and the drag bitmap starts at scale 2. Returns this for chaining.
     */
    fun setBitmaps(bg: Bitmap, drag: Bitmap, originLeft:Float, originTop:Float) :DoubleBitmapDragView{
        this.originBitmapBg = bg
        this.dragBitmap = drag
        this.bgBitmap = bg
        this.originLeft = originLeft
        this.originTop = originTop
        this.bgScalew = measuredWidth / bg.width.toFloat()
        this.bgScaleh = measuredHeight / bg.height.toFloat()
        this.currentY = originTop* bgScaleh
        this.currentX = originLeft*bgScalew
        this.bgBitmap = bg
        this.dragScaleX= bgScalew
        this.dragScaleY= bgScaleh
        this.dragBitmap = drag
        invalidate()
        return this
    }

    override fun onScale(detector: ScaleGestureDetector?): Boolean {

        val nowScale = detector?.scaleFactor ?: 1f
        // Each axis scale is kept between a quarter of the view and the full view. A 1000-pixel
        // view and a 200-pixel bitmap give 1.25 to 5; with no drag bitmap the range is about 0.25
        // to 1, since width / 4 is integer division.
        val scalexmax = width.toFloat() / (dragBitmap?.width?.toFloat() ?: width.toFloat())
        val scalexmin = (width / 4).toFloat() / (dragBitmap?.width?.toFloat() ?: width.toFloat())
        val scaleymax =
            height.toFloat() / (dragBitmap?.height?.toFloat() ?: height.toFloat())
        val scaleymin = (height / 4).toFloat() / (dragBitmap?.height?.toFloat() ?: height.toFloat())
        Log.i("scale","onScale = $nowScale")
        // A factor of exactly 1 is left unhandled, so the detector keeps accumulating movement
        // until a later event is handled.
        return if (nowScale != 1f) {
            dragScaleX *= nowScale
            dragScaleY *= nowScale
            if (dragScaleX > scalexmax) {
                dragScaleX = scalexmax
            }
            if (dragScaleX < scalexmin) {
                dragScaleX = scalexmin
            }

            if (dragScaleY > scaleymax) {
                dragScaleY = scaleymax
            }
            if (dragScaleY < scaleymin) {
                dragScaleY = scaleymin
            }
            invalidate()
            true
        } else {
            false
        }
    }


    fun getCompleteBitmap(): Bitmap? {
        // Maps view values back to background pixels: with bgScalew 2, currentX 200 becomes 100
        // and a view scale of 2 becomes 1, which skips the resize.
        val currentX = currentX / bgScalew
        val currentY = currentY / bgScaleh
        val dragScaleX = dragScaleX /bgScalew
        val dragScaleY = dragScaleY /bgScaleh
        if (null == originBitmapBg){
            return  null
        }
        // A mutable ARGB_8888 copy keeps originBitmapBg unchanged.
        val result = originBitmapBg!!.copy(Bitmap.Config.ARGB_8888,true)
        val canvas = Canvas(result)
        var drawBitmap = dragBitmap!!
            if (dragScaleX!=1F || dragScaleY!=1F) {
                val sMatrix = Matrix()
                sMatrix.postScale(dragScaleX, dragScaleY)
                // The scaled copy is drawn; dragBitmap stays unscaled.
                drawBitmap = Bitmap.createBitmap(dragBitmap!!, 0 ,0,dragBitmap!!.width, dragBitmap!!.height,sMatrix,true)
        }
         canvas.drawBitmap(drawBitmap,currentX, currentY,null)
        return  result
    }

    /**
     * Returning true lets the detector go on to call onScale.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {

    }


}
