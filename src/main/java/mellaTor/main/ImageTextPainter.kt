/*
 * Renders text onto bitmaps in two ways. drawTextWatermark copies the image and covers it with the
 * given string repeated many times, laid out by drawTextLayout. createTextMosaic rebuilds the
 * image as a grid of characters, each colored by averageColor over the block that getPixels reads
 * beneath it. Both public methods reject a null bitmap with IllegalArgumentException and return a
 * new bitmap.
 */
package mellaTor.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

object ImageTextPainter {

    /**
     * Wraps the string into lines at the canvas width and draws them from the top-left corner;
     * lines that run past the canvas height fall outside the bitmap and are not seen.
     */
    private fun drawTextLayout(
        canvas: Canvas,
        textPaint: TextPaint,
        currentText: String
    ) {
        val renderStartWidth = 0F
        val renderStartHeight = 0F
        val staticLayout = StaticLayout(
            currentText,
            textPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            1.0f,
            false
        )
        canvas.translate(renderStartWidth, renderStartHeight)
        staticLayout.draw(canvas)
    }

    /**
     * Averages red, green and blue separately, ignoring input alpha, and returns an opaque color;
     * 0xFFFF0000 with 0xFF000000 gives red 127.5, rounded to 128. An empty array yields NaN, which
     * rounds to 0, so the result is opaque black.
     */
    private fun averageColor(pixels: IntArray): Int {
        var redSum = 0
        var greenSum = 0
        var blueSum = 0
        for (pixel in pixels) {
            redSum += ((0xff0000 and pixel) shr 16)
            greenSum += ((0xff00 and pixel) shr 8)
            blueSum += (0xff and pixel)
        }
        return intArrayOf(
            Color.argb(
                255,
                Math.round(redSum * 1.0f / pixels.size), Math.round(greenSum * 1.0f / pixels.size),
                Math.round(blueSum * 1.0f / pixels.size)
            )
        )[0]
    }

    /**
     * Copies a width by height block at (x, y) row by row, stopping at the bitmap's right and
     * bottom edges; the array keeps width * height slots, so a clipped block leaves trailing
     * zeros.
     */
    private fun getPixels(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): IntArray {
        val size = width * height
        val pixels = IntArray(size)
        val currentY = y
        var count = 0
        var i = currentY
        while (i < height + currentY) {
            if (i >= bitmap.height) {
                break
            }
            val currentX = x
            var j = currentX
            while (j < width + currentX && j < bitmap.width) {
                pixels[count] = bitmap.getPixel(j, i)
                count++
                ++j
            }
            i++
        }
        return pixels
    }

    fun drawTextWatermark(
        bitmap: Bitmap?,
        textColor: Int,
        text: String,
        textSize: Int
    ): Bitmap {
        if (bitmap == null) {
            throw (IllegalArgumentException("Bitmap cannot be null."))
        }
        val newImgBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val bitmapWidth = newImgBitmap.width
        val bitmapHeight = newImgBitmap.height
        val canvas = Canvas(newImgBitmap)
        val bitmapPaint = Paint()
        bitmapPaint.isDither = true
        bitmapPaint.isFilterBitmap = true
        canvas.drawBitmap(
            newImgBitmap,
            Rect(0, 0, bitmapWidth, bitmapHeight),
            Rect(0, 0, bitmapWidth, bitmapHeight),
            bitmapPaint
        )
        val textBuilder = StringBuilder()
        textBuilder.append(text)
        val rect = Rect()
        val textPaint = TextPaint()
        textPaint.setTextSize(textSize.toFloat())
        textPaint.setColor(textColor)
        textPaint.setTextSize(textSize.toFloat())
        textPaint.getTextBounds(textBuilder.toString(), 0, textBuilder.toString().length, rect)
        val width = rect.width()
        val height = rect.height()
        // Zero height, as for an empty string, leaves nothing to tile, so the plain copy is
        // returned.
        if (height == 0) {
            return newImgBitmap
        }
        // Rough count of text repetitions needed to fill the canvas
        val drawableTextNumber = Math.ceil(
            (canvas.width * 1.0f / width * (canvas.height / height)).toDouble()
        ).toInt()
        // The height ratio uses integer division: a 1000 by 800 canvas with 200 by 40 text bounds
        // gives 5.0 * 20 = 100, so this loop appends 101 copies, 102 in all.
        var i = 0
        while (i <= drawableTextNumber) {
            textBuilder.append(text)
            i++
        }
        drawTextLayout(canvas, textPaint, textBuilder.toString())
        canvas.save()
        canvas.restore()
        return newImgBitmap
    }

    /**
     * Redraws the bitmap as a grid of characters from [text], each cell of [textSize] pixels
     * colored with the average color of the pixels it covers.
     */
    fun createTextMosaic(
        bitmap: Bitmap?,
        backgroundColor: Int,
        text: String,
        textSize: Int
    ): Bitmap {
        if (bitmap == null) {
            throw (IllegalArgumentException("Bitmap cannot be null."))
        }
        // The loops cover the full source while the output rounds down to a multiple of textSize:
        // a 105 by 50 source with textSize 10 gives 100 by 50, and the cells starting at column
        // 100 are clipped. A textSize of 0 throws ArithmeticException at the modulo.
        val horizontalTextCount = bitmap.width
        val verticalTextCount = bitmap.height
        val editBitmap = Bitmap.createBitmap(
            if (bitmap.width % textSize == 0) {
                bitmap.width
            } else {
                bitmap.width / textSize * textSize
            },
            if (bitmap.height % textSize == 0) {
                bitmap.height
            } else {
                bitmap.height / textSize * textSize
            },
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(editBitmap)
        canvas.drawColor(backgroundColor)
        // x is not reset per row, so characters run on from one row to the next: "AB" with three
        // cells per row gives ABA, then BAB. An empty text throws at text[x].
        var x = 0
        var i = 0
        while (i < verticalTextCount) {
            var j = 0
            while (j < horizontalTextCount) {
                // Edge cells include the zero slots from getPixels, which count as black in the
                // average.
                val pixels = getPixels(bitmap, j, i, textSize, textSize)
                val textPaint = Paint()
                textPaint.isAntiAlias = true
                textPaint.color = averageColor(pixels)
                textPaint.textSize = textSize.toFloat()
                // Offsetting by the ascent aligns the top of each glyph with the top edge of its
                // cell.
                val ascentLength = -textPaint.fontMetrics.ascent
                val offSet = ascentLength
                canvas.drawText(text[x].toString(), j.toFloat(), i + offSet, textPaint)
                x++
                if (x == text.length) {
                    x = 0
                }
                j += textSize
            }
            i += textSize
        }
        return editBitmap
    }

}
