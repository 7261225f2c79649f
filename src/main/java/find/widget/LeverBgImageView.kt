/*
 * Draws concentric translucent colour bands around the centre of an ImageView, with the palette
 * chosen from an integer level. onDraw first lets ImageView draw the image, then paints three
 * stroked rings from the outside in, and finally a filled disc, all on top of the image. The
 * colours come from currentLevel, a four-entry array. setLever replaces it through getLeverColors
 * and then requests a redraw.
 */
package find.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView

class LeverBgImageView(context: Context, attributeSet: AttributeSet):ImageView(context, attributeSet){

    /*由外向内4层*/
    private var currentLevel = getLeverColors(2)
    /**
     * Band boundaries as fractions of the half-width, each the running sum of ratios: 0.736,
     * +0.054=0.79, +0.108=0.898, +0.102=1.0.
     */
    private val stops = floatArrayOf(0.736f,0.79f,0.898f,1.0f)
    private val ratios = floatArrayOf(0.736f,0.054f,0.108f,0.102f)
    private val paint by lazy { Paint().apply { style = Paint.Style.FILL;isAntiAlias = true } }
    init {
        setScaleType(ScaleType.CENTER_INSIDE)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The radius comes from width alone, and height only places the centre.
        val radius = width/2f
        paint.style  = Paint.Style.STROKE
        paint.color = currentLevel[3]
        // The stroke width is width*ratio/2, which equals radius*ratio, and the circle sits half a
        // stroke inside its stop, so the band spans exactly from the previous stop to this one;
        // with width 200 the stroke is 10.2 and the radius 94.9, covering 89.8 to 100.
        paint.strokeWidth = (width * ratios[3]).toFloat()/2f
        canvas?.drawCircle(width/2f, height/2f, radius*stops[3] - paint.strokeWidth/2, paint)
        paint.style  = Paint.Style.STROKE
        paint.color = currentLevel[2]
        paint.strokeWidth = (width * ratios[2]).toFloat()/2f
        canvas?.drawCircle(width/2f, height/2f, radius*stops[2] - paint.strokeWidth/2, paint)
        paint.style  = Paint.Style.STROKE
        paint.color = currentLevel[1]
        paint.strokeWidth = (width * ratios[1]).toFloat()/2f
        canvas?.drawCircle(width/2f, height/2f, radius*stops[1] - paint.strokeWidth/2, paint)
        paint.style  = Paint.Style.FILL
        paint.strokeWidth = 0f
        paint.color = currentLevel[0]
        // The disc radius is the inner stop plus band 1's width (width 200: 73.6+5.4=79), so the
        // disc also covers band 1 and is painted over it.
        canvas?.drawCircle(width/2f, height/2f, radius*stops[0] + width * ratios[1]/2f, paint)
        canvas?.save()


    }

    /**
     * Any int is accepted here, and levels without their own palette fall back to the default in
     * getLeverColors.
     */
    fun setLever(lever:Int){
        currentLevel = getLeverColors(lever)
        invalidate()
    }


    /**
     * Index 0 colours the inner disc, and 1 to 3 colour the rings from inside out.
     */
    private fun getLeverColors(lever:Int): IntArray {
        //默认 青 5FD6D4
        var colors = intArrayOf(Color.parseColor("#855FD6D4"),Color.parseColor("#4D5FD6D4"),Color.parseColor("#405FD6D4"),Color.parseColor("#295FD6D4"))
        // The ranges are half-open and disjoint, and a level matching none of them (below 2 or
        // above 15) keeps the default, which is the same palette as 2-3.
        when{
            2<=lever && 4 > lever -> {//2-3 青
                colors = intArrayOf(Color.parseColor("#855FD6D4"),Color.parseColor("#4D5FD6D4"),Color.parseColor("#405FD6D4"),Color.parseColor("#295FD6D4"))
            }
            4 == lever -> {//4 蓝
                colors = intArrayOf(Color.parseColor("#856DBCF0"),Color.parseColor("#4D6DBCF0"),Color.parseColor("#406DBCF0"),Color.parseColor("#296DBCF0"))
            }
            5<=lever && 7 > lever -> {//5-6 青蓝
                colors = intArrayOf(Color.parseColor("#858DA1FF"),Color.parseColor("#4D8DA1FF"),Color.parseColor("#408DA1FF"),Color.parseColor("#298DA1FF"))
            }
            7<=lever && 9 > lever -> {//7-8 蓝紫
                colors = intArrayOf(Color.parseColor("#85A37DFF"),Color.parseColor("#4DA37DFF"),Color.parseColor("#40A37DFF"),Color.parseColor("#29A37DFF"))
            }
            9<=lever && 11 > lever -> {//9-10 紫
                colors = intArrayOf(Color.parseColor("#85C56AED"),Color.parseColor("#4DC56AED"),Color.parseColor("#40C56AED"),Color.parseColor("#29C56AED"))
            }
            11<=lever && 13 > lever -> {//11-12 紫粉
                colors = intArrayOf(Color.parseColor("#85FF68A0"),Color.parseColor("#4DFF68A0"),Color.parseColor("#40FF68A0"),Color.parseColor("#29FF68A0"))
            }
            13<=lever && 15 > lever -> {//13-14 粉红
                colors = intArrayOf(Color.parseColor("#85FF7878"),Color.parseColor("#4DFF7878"),Color.parseColor("#40FF7878"),Color.parseColor("#29FF7878"))
            }
            15==lever -> {//15 黄
                colors = intArrayOf(Color.parseColor("#85FFD148"),Color.parseColor("#4DFFD148"),Color.parseColor("#40FFD148"),Color.parseColor("#29FFD148"))
            }
        }
        return colors

    }


}
