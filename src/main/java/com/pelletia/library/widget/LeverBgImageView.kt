/*
 * Draws a level badge background as four concentric circles centred in the view, painted over
 * whatever image the ImageView itself draws. The circles go from the outside in: three stroked
 * rings, then a filled core. Their colours come from a four-entry palette that setLever picks by
 * level and then redraws. The fixed fractions in stops and ratios place each ring's band relative
 * to half the view width.
 */
package com.pelletia.library.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView

/**
 * 自定义等级背景View（外环）
 */

class LeverBgImageView constructor(
    context: Context,
    attributeSet: AttributeSet
) : ImageView(context, attributeSet) {

    /**
     * Each ratio is the gap between a stop and the stop before it (0.790 - 0.736 = 0.054, 0.898 -
     * 0.790 = 0.108, 1 - 0.898 = 0.102), so the ring bands meet edge to edge out to the full
     * radius.
     */
    private val stops = floatArrayOf(0.736f, 0.790f, 0.898f, 1f)
    private val ratios = floatArrayOf(0.736f, 0.054f, 0.108f, 0.102f)

    /**
     * Index 0 colours the filled core, and indices 1 to 3 colour the rings from the inner ring to
     * the outer ring.
     */
    private var currentLevel: IntArray

    private val paint by lazy {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint
    }

    init {
        scaleType = ScaleType.CENTER_INSIDE
        currentLevel = getLeverColors(2)
    }

    /**
     * Levels are grouped into ranges that share one palette, and any level not listed falls back
     * to the same palette as levels 2 to 3.
     */
    private fun getLeverColors(lever: Int): IntArray {
        return when {
            lever in 2..3 -> {
                intArrayOf(Color.parseColor("#855FD6D4"),Color.parseColor("#4D5FD6D4"),Color.parseColor("#405FD6D4"),Color.parseColor("#295FD6D4"))
            }
            lever == 4 -> {
                intArrayOf(Color.parseColor("#856DBCF0"),Color.parseColor("#4D6DBCF0"),Color.parseColor("#406DBCF0"),Color.parseColor("#296DBCF0"))
            }
            lever in 5..6 -> {
                intArrayOf(Color.parseColor("#858DA1FF"),Color.parseColor("#4D8DA1FF"),Color.parseColor("#408DA1FF"),Color.parseColor("#298DA1FF"))

            }

            lever in 7..8 -> {
                intArrayOf(Color.parseColor("#85A37DFF"),Color.parseColor("#4DA37DFF"),Color.parseColor("#40A37DFF"),Color.parseColor("#29A37DFF"))

            }

            lever in 9..10 -> {
                intArrayOf(Color.parseColor("#85C56AED"),Color.parseColor("#4DC56AED"),Color.parseColor("#40C56AED"),Color.parseColor("#29C56AED"))

            }

            lever in 11..12 -> {
                intArrayOf(Color.parseColor("#85FF68A0"),Color.parseColor("#4DFF68A0"),Color.parseColor("#40FF68A0"),Color.parseColor("#29FF68A0"))

            }

            lever in 13..14 -> {
                intArrayOf(Color.parseColor("#85FF7878"),Color.parseColor("#4DFF7878"),Color.parseColor("#40FF7878"),Color.parseColor("#29FF7878"))

            }

            lever == 15 -> {
                intArrayOf(Color.parseColor("#85FFD148"),Color.parseColor("#4DFFD148"),Color.parseColor("#40FFD148"),Color.parseColor("#29FFD148"))

            }

            else -> {
                intArrayOf(Color.parseColor("#855FD6D4"),Color.parseColor("#4D5FD6D4"),Color.parseColor("#405FD6D4"),Color.parseColor("#295FD6D4"))
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //从外向内画
        val stopRadius = (width.toFloat()) / 2f

        // A stroke is centred on its circle, so the radius is pulled in by half the stroke width
        // to make the band end exactly at its stop. For a width of 200: stopRadius is 100 and
        // strokeWidth is 10.2, so the radius is 94.9 and the ring covers 89.8 to 100.
        paint.style = Paint.Style.STROKE
        paint.color = currentLevel[3]
        paint.strokeWidth = (width * ratios[3]) / 2
        canvas?.drawCircle(
            width / 2.toFloat(),
            height / 2.toFloat(),
            (stopRadius * stops[3]) - (paint.strokeWidth / 2),
            paint
        )


        paint.style = Paint.Style.STROKE
        paint.color = currentLevel[2]
        paint.strokeWidth = (width * ratios[2]) / 2
        canvas?.drawCircle(
            width / 2.toFloat(),
            height / 2.toFloat(),
            (stopRadius * stops[2]) - (paint.strokeWidth / 2),
            paint
        )


        paint.style = Paint.Style.STROKE
        paint.color = currentLevel[1]
        paint.strokeWidth = (width * ratios[1]) / 2
        canvas?.drawCircle(
            width / 2.toFloat(),
            height / 2.toFloat(),
            (stopRadius * stops[1]) - (paint.strokeWidth / 2),
            paint
        )

        // The core's radius is the inner stop plus one inner-ring width. For a width of 200 that
        // is 73.6 + 5.4 = 79.0, which reaches the outer edge of the inner ring (73.6 to 79.0).
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        paint.color = currentLevel[0]
        canvas?.drawCircle(
            width / 2.toFloat(),
            height / 2.toFloat(),
            (stopRadius * stops[0]) + (width * ratios[1]) / 2,
            paint
        )

        canvas?.save()
    }

    /**
     * Swaps the palette and requests a redraw, and the ring geometry stays unchanged.
     */
    fun setLever(lever: Int) {
        currentLevel = getLeverColors(lever)
        invalidate()
    }
}
