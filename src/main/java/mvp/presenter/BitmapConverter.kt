package mvp.presenter

import android.graphics.Bitmap
import android.graphics.Color

/** Line art to the strokes DrawView draws: [row][column] is true where the pixel is not white. */
object BitmapConverter {
    fun convert(bm: Bitmap): Array<BooleanArray> {
        val w = bm.width
        val row = IntArray(w)
        return Array(bm.height) { y ->
            bm.getPixels(row, 0, w, 0, y, w, 1)
            BooleanArray(w) { row[it] != Color.WHITE }
        }
    }
}
