package draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The pen picture DrawView moves along the strokes, with the point of its tip inside the picture. */
class PaintBitmap(val bitmap: Bitmap?, val tipX: Int, val tipY: Int)

object PaintBitmapFactory {
    /** resId 0 gives no pen picture (the strokes still draw). */
    fun create(context: Context, resId: Int, tipX: Int, tipY: Int): PaintBitmap =
        PaintBitmap(if (resId == 0) null else BitmapFactory.decodeResource(context.resources, resId), tipX, tipY)
}
