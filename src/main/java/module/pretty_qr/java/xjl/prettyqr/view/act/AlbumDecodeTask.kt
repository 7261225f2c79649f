/*
 * Decodes a QR code from an album image for QrScanActivity, run on a worker thread. The Uri is
 * read into a bitmap, converted to YUV bytes and scanned over its full size. On failure it toasts
 * and clears isParase; on success it hides loading and launches PrettyQrCreateActivity.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.graphics.BitmapFactory
import android.net.Uri

import com.common.ToastUtils

import kotlinx.android.synthetic.main.activity_qr_scan.*

import xjl.prettyqr.utils.NewQrUtils

internal class AlbumDecodeTask(private val uri: Uri, private val activity: QrScanActivity):Runnable {
    override fun run() {
        val bitmap = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        val yuvBytes = NewQrUtils.getBitmapYUVBytes(bitmap)!!
        // Setting isParase stops the camera callback from starting its own decode while this one
        // runs.
        activity.isParase=true
        val scanQrCode = NewQrUtils.scanQrCode(yuvBytes, bitmap.width, bitmap.height, 0, 0, bitmap.width, bitmap.height)
        if (scanQrCode.isNullOrEmpty()) {
            activity.btnAlbum?.post {
                activity.hidingLoading()
                ToastUtils.show("解析失败")
            }
            activity.isParase=false
        }else{
            activity.btnAlbum.post {
                activity.hidingLoading()
            }
            PrettyQrCreateActivity.launch(1,scanQrCode,activity)
        }
    }
}
