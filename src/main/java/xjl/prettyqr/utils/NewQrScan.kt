package xjl.prettyqr.utils

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.qrcode.QRCodeReader

/**
 * Reading QR codes (zxing) from camera frames (NV21) and from pictures, which are turned into the same NV21 bytes.
 */
object NewQrUtils {

    /** The picture as NV21 bytes (luma plane, then interleaved V/U at half resolution), as the camera gives frames. */
    fun getBitmapYUVBytes(bitmap: Bitmap?): ByteArray? {
        bitmap ?: return null
        val w = bitmap.width
        val h = bitmap.height
        val argb = IntArray(w * h)
        bitmap.getPixels(argb, 0, w, 0, 0, w, h)
        val yuv = ByteArray(w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2))
        var uv = w * h
        for (j in 0 until h) {
            for (i in 0 until w) {
                val c = argb[j * w + i]
                val r = c shr 16 and 0xff
                val g = c shr 8 and 0xff
                val b = c and 0xff
                yuv[j * w + i] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).coerceIn(0, 255).toByte()
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uv++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                    yuv[uv++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).coerceIn(0, 255).toByte()
                }
            }
        }
        return yuv
    }

    /**
     * The text of the QR code found in the given part (left, top, width, height) of an NV21 frame of
     * dataWidth x dataHeight, or null when there is none.
     */
    fun scanQrCode(data: ByteArray, dataWidth: Int, dataHeight: Int, left: Int, top: Int, width: Int, height: Int): String? {
        return try {
            val source = PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false)
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
