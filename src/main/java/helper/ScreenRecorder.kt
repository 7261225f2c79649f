package helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import service.ScreenRecordService
import java.io.File

/**
 * Drives one screen recording: asks the user for the capture (startScreenCapture), starts the service's
 * recorder with the answer (onCaptureResult) and stops it (stopRecord); the listener hears each step.
 */
object ScreenRecorder {

    interface RecordStateListener {
        fun onStop(stopTip: String, uri: Uri, path: String)
        fun onStart()
        fun onError(error: String)
    }

    private var service: ScreenRecordService? = null
    private var listener: RecordStateListener? = null
    private var appContext: Context? = null

    fun setService(service: ScreenRecordService) {
        this.service = service
        appContext = service.applicationContext
    }

    fun setRecordListener(listener: RecordStateListener?) {
        this.listener = listener
    }

    fun startScreenCapture(activity: Activity, requestCode: Int) {
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
        if (manager == null) {
            listener?.onError("no screen capture")
            return
        }
        activity.startActivityForResult(manager.createScreenCaptureIntent(), requestCode)
    }

    fun onCaptureResult(resultCode: Int, data: Intent?) {
        val s = service
        val context = appContext
        if (s == null || context == null || data == null) {
            listener?.onError("recorder not ready")
            return
        }
        val manager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = manager.getMediaProjection(resultCode, data)
        val dir = RecordHelper.videoDir ?: context.filesDir
        if (projection != null && s.startRecord(projection, File(dir, "${System.currentTimeMillis()}.mp4"))) {
            listener?.onStart()
        } else {
            listener?.onError("recording could not start")
        }
    }

    fun stopRecord(context: Context) {
        val file = service?.stopRecord() ?: return
        listener?.onStop("录制完成", Uri.fromFile(file), file.absolutePath)
    }
}
