package mvp.model

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.valmevik.box.corelibrary.utils.applySchedulers
import io.reactivex.Observable
import mvp.contract.DrawStartContract
import mvp.ljb.kt.model.BaseModel
import kotlin.math.abs
import kotlin.math.max

/**
 * Reads the picture, scales it to at most 720 px (HD) or 360 px on its longer side and keeps its edges: a pixel
 * whose brightness differs from its neighbours' by more than [EDGE] becomes black, every other pixel white.
 */
class DrawStartModel : BaseModel(), DrawStartContract.IModel {

    override fun startDraw(provider: ContentResolver, filePath: Uri, isHeight: Boolean): Observable<Bitmap> =
        Observable.fromCallable { lineArt(decode(provider, filePath, if (isHeight) 720 else 360)) }.applySchedulers()

    private fun decode(provider: ContentResolver, uri: Uri, maxSide: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        provider.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val opts = BitmapFactory.Options().apply { inSampleSize = sample }
        val bm = provider.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, opts) }
            ?: throw IllegalArgumentException("not a picture: $uri")
        val scale = maxSide.toFloat() / max(bm.width, bm.height)
        return if (scale < 1f) Bitmap.createScaledBitmap(bm, (bm.width * scale).toInt().coerceAtLeast(1),
            (bm.height * scale).toInt().coerceAtLeast(1), true) else bm
    }

    private fun lineArt(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val px = IntArray(w * h)
        src.getPixels(px, 0, w, 0, 0, w, h)
        val grey = IntArray(w * h) { (Color.red(px[it]) * 30 + Color.green(px[it]) * 59 + Color.blue(px[it]) * 11) / 100 }
        val out = IntArray(w * h) { Color.WHITE }
        for (y in 0 until h) for (x in 0 until w) {
            val g = grey[y * w + x]
            val right = if (x + 1 < w) grey[y * w + x + 1] else g
            val down = if (y + 1 < h) grey[(y + 1) * w + x] else g
            if (abs(g - right) + abs(g - down) > EDGE) out[y * w + x] = Color.BLACK
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val EDGE = 40
    }
}
