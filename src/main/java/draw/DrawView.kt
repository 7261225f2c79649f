package draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Replays a drawing: the true cells of the data are drawn stroke by stroke (each connected line is followed from
 * one end), a few hundred frames in all, with the pen picture at the last point; then the listener hears
 * onComplete. The drawing is fitted to the view's width and height and shifted by drawX/drawY.
 */
class DrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface DrawListener {
        fun onComplete()
    }

    companion object {
        @JvmStatic
        var paintColor: Int = Color.BLACK
        @JvmStatic
        var drawX: Int = 0
        @JvmStatic
        var drawY: Int = 0

        private const val FRAMES = 300
    }

    private var listener: DrawListener? = null
    private var pen: PaintBitmap? = null
    private var canvasBm: Bitmap? = null
    private var shown: Bitmap? = null
    private var order: IntArray = IntArray(0)
    private var drawn = 0
    private var columns = 0
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dst = Rect()

    private val step = object : Runnable {
        override fun run() {
            val bm = canvasBm ?: return
            val end = min(order.size, drawn + max(1, order.size / FRAMES))
            while (drawn < end) {
                val p = order[drawn++]
                bm.setPixel(p % columns, p / columns, paintColor)
            }
            invalidate()
            if (drawn < order.size) postDelayed(this, 16) else listener?.onComplete()
        }
    }

    fun setDrawListener(listener: DrawListener?) {
        this.listener = listener
    }

    fun setPaintBm(pen: PaintBitmap?) {
        this.pen = pen
        invalidate()
    }

    /** Shows a finished picture in place of the replay. */
    fun showBitmap(bm: Bitmap?) {
        removeCallbacks(step)
        shown = bm
        invalidate()
    }

    fun startDraw(data: Array<BooleanArray>) {
        order = strokes(data)
        replay(data)
    }

    /** Draws the same data again from the start (the pass that is recorded). */
    fun continueDraw(data: Array<BooleanArray>) {
        if (order.isNotEmpty() && data.isNotEmpty() && data[0].size == columns) replay(data) else startDraw(data)
    }

    private fun replay(data: Array<BooleanArray>) {
        removeCallbacks(step)
        shown = null
        columns = if (data.isEmpty()) 0 else data[0].size
        drawn = 0
        canvasBm = if (columns == 0) null else Bitmap.createBitmap(columns, data.size, Bitmap.Config.ARGB_8888)
        if (canvasBm == null) listener?.onComplete() else post(step)
    }

    /** The true cells in drawing order: each connected line in turn, followed depth-first from its first cell. */
    private fun strokes(data: Array<BooleanArray>): IntArray {
        val h = data.size
        val w = if (h == 0) 0 else data[0].size
        val seen = BooleanArray(w * h)
        val out = ArrayList<Int>()
        val stack = ArrayList<Int>()
        for (start in 0 until w * h) {
            if (seen[start] || !data[start / w][start % w]) continue
            seen[start] = true
            stack.add(start)
            while (stack.isNotEmpty()) {
                val p = stack.removeAt(stack.size - 1)
                out.add(p)
                val x = p % w
                val y = p / w
                for (dy in -1..1) for (dx in -1..1) {
                    val nx = x + dx
                    val ny = y + dy
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue
                    val q = ny * w + nx
                    if (!seen[q] && data[ny][nx]) {
                        seen[q] = true
                        stack.add(q)
                    }
                }
            }
        }
        return out.toIntArray()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bm = shown ?: canvasBm ?: return
        val scale = min(width.toFloat() / bm.width, height.toFloat() / bm.height)
        val left = ((width - bm.width * scale) / 2).toInt() + drawX
        val top = ((height - bm.height * scale) / 2).toInt() + drawY
        dst.set(left, top, left + (bm.width * scale).toInt(), top + (bm.height * scale).toInt())
        canvas.drawBitmap(bm, null, dst, bitmapPaint)
        val penBm = pen?.bitmap ?: return
        if (shown == null && drawn in 1 until order.size) {
            val p = order[drawn - 1]
            val x = left + (p % columns) * scale - pen!!.tipX
            val y = top + (p / columns) * scale - pen!!.tipY
            canvas.drawBitmap(penBm, x, y, null)
        }
    }
}
