package module.pretty_qr.java.xjl.prettyqr.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.reactivex.schedulers.Schedulers
import module.pretty_qr.java.xjl.prettyqr.contract.PrettyQrCreateContract
import mvp.ljb.kt.model.BaseModel
import xjl.prettyqr.bean.QrCodeStyle
import java.io.File
import java.io.FileOutputStream

/**
 * Draws QR codes (zxing encodes the text, error correction H so a logo may cover the middle) and saves them.
 * The dark modules are code_color (black by default), or the style's dot picture; the three finder patterns are
 * its eye picture when it has one. The logo sits in the middle on a white square, a fifth of the code's side.
 * With a code_bg picture the code is drawn onto it at left/top, width wide.
 */
class PrettyQrCreateModel : BaseModel(), PrettyQrCreateContract.PrettyQrCreateIModel {

    override fun makeQrCodeBitmap(
        context: Context, msg: String, materials: QrCodeStyle, logoId: Int, logoPath: String
    ): MutableLiveData<Bitmap?> {
        val data = MutableLiveData<Bitmap?>()
        val appContext = context.applicationContext
        Schedulers.io().scheduleDirect {
            data.postValue(
                try {
                    draw(appContext, msg, materials, logoId, logoPath)
                } catch (e: Exception) {
                    null
                }
            )
        }
        return data
    }

    override fun saveBitmapToFile(context: Context, bitmap: Bitmap): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        Schedulers.io().scheduleDirect {
            val file = File(dir, "qr_${System.currentTimeMillis()}.png")
            data.postValue(
                try {
                    dir.mkdirs()
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    file.absolutePath
                } catch (e: Exception) {
                    null
                }
            )
        }
        return data
    }

    private fun draw(context: Context, msg: String, style: QrCodeStyle, logoId: Int, logoPath: String): Bitmap {
        val hints = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to QUIET_ZONE
        )
        // One matrix cell per module (the writer's smallest size), drawn below at the wanted size.
        val matrix = QRCodeWriter().encode(msg, BarcodeFormat.QR_CODE, 0, 0, hints)
        val side = if (style.width > 0) style.width else DEFAULT_SIDE
        val code = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(code)
        canvas.drawColor(Color.WHITE)
        val cell = side.toFloat() / matrix.width
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = parseColor(style.code_color, Color.BLACK) }
        val dot = style.materials?.dot?.takeIf { it.isNotEmpty() }?.let { load(context, it) }
        val eye = style.materials?.eye?.takeIf { it.isNotEmpty() }?.let { load(context, it) }
        val eyes = finderCorners(matrix)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (!matrix.get(x, y)) continue
                if (eye != null && eyes.any { (ex, ey) -> x in ex until ex + 7 && y in ey until ey + 7 }) continue
                val r = RectF(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell)
                if (dot != null) canvas.drawBitmap(dot, null, r, null) else canvas.drawRect(r, paint)
            }
        }
        if (eye != null) {
            for ((ex, ey) in eyes) {
                canvas.drawBitmap(eye, null, RectF(ex * cell, ey * cell, (ex + 7) * cell, (ey + 7) * cell), null)
            }
        }
        val logo = when {
            logoId > 0 -> ContextCompat.getDrawable(context, logoId)?.toBitmap()
            logoPath.isNotEmpty() -> load(context, logoPath)
            else -> null
        }
        if (logo != null) {
            val size = side / 5f
            val pad = size / 10
            val box = RectF((side - size) / 2, (side - size) / 2, (side + size) / 2, (side + size) / 2)
            canvas.drawRect(RectF(box.left - pad, box.top - pad, box.right + pad, box.bottom + pad),
                Paint().apply { color = Color.WHITE })
            canvas.drawBitmap(logo, null, box, null)
        }
        val bg = style.code_bg?.takeIf { it.isNotEmpty() }?.let { load(context, it) } ?: return code
        val out = bg.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(out).drawBitmap(code, null, RectF(style.left, style.top, style.left + side, style.top + side), null)
        return out
    }

    /** Top-left modules of the three 7x7 finder patterns (inside the quiet zone). */
    private fun finderCorners(matrix: BitMatrix): List<Pair<Int, Int>> {
        val far = matrix.width - QUIET_ZONE - 7
        return listOf(QUIET_ZONE to QUIET_ZONE, far to QUIET_ZONE, QUIET_ZONE to far)
    }

    /** A picture from a url or a file path (blocking: called off the main thread). */
    private fun load(context: Context, source: String): Bitmap? =
        try {
            Glide.with(context).asBitmap().load(source).submit().get()
        } catch (e: Exception) {
            null
        }

    private fun parseColor(color: String?, default: Int): Int =
        try {
            if (color.isNullOrEmpty()) default else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }

    companion object {
        private const val QUIET_ZONE = 1
        private const val DEFAULT_SIDE = 600
    }
}
