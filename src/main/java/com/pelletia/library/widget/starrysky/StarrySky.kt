package com.pelletia.library.widget.starrysky

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * Draws the stars a StarMaker makes for this view's size; twinkling stars change brightness over
 * time while the view is shown.
 */
class StarrySky @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maker: StarMaker? = null
    private var stars: List<StarMaker.Star> = emptyList()

    /** The sky this view shows from now on. */
    fun dominateBy(maker: StarMaker) {
        this.maker = maker
        stars = maker.make(width, height)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        stars = maker?.make(w, h) ?: emptyList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val twinkles = maker?.twinkles == true
        val t = SystemClock.uptimeMillis() / 600f
        for (star in stars) {
            var brightness = star.brightness
            if (twinkles) brightness *= 0.6f + 0.4f * sin(t + star.phase)
            paint.color = star.color
            paint.alpha = (brightness.coerceIn(0f, 1f) * 255).toInt()
            canvas.drawCircle(star.x, star.y, star.radius, paint)
        }
        if (twinkles && stars.isNotEmpty() && isShown) postInvalidateOnAnimation()
    }
}
