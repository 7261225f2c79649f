/*
 * Runs on a background thread to decode a picked image. It reads the image through the activity's
 * content resolver, converts it to YUV bytes and scans the whole frame for a QR code. It returns
 * to the UI thread by posting to vImg, then opens PrettyQrCreateActivity with the text or shows a
 * failure toast.
 */
package module.pretty_qr.java.xjl.prettyqr.view.act

import android.graphics.BitmapFactory
import android.net.Uri
import com.common.ToastUtils
import kotlinx.android.synthetic.main.activity_preview_pretty_qr.*
import xjl.prettyqr.utils.NewQrUtils

internal class DecodeRunnable(private val uri:Uri, private val activity: PreviewPrettyQrActivity) : Runnable {
    override fun run() {
        val bitmap=activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        val pixels=NewQrUtils.getBitmapYUVBytes(bitmap)
        // The scan region starts at 0,0 and spans the full bitmap width and height.
        val content= NewQrUtils.scanQrCode(pixels!!,bitmap.width,bitmap.height,0,0,bitmap.width,bitmap.height)
        if (!content.isNullOrEmpty()) {
            activity.vImg.post {
                activity.hidingLoading()
                PrettyQrCreateActivity.launch(activity.type, content,activity)
            }
        } else {
            activity.vImg?.post {
                activity.hidingLoading()
                ToastUtils.showShort("解析失败")
            }
        }
    }

}
