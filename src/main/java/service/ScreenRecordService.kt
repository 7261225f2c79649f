package service

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.os.Binder
import android.os.IBinder
import java.io.File

/**
 * Records the screen into an mp4 file: the MediaProjection the user allowed mirrors the display into a
 * MediaRecorder of the configured size.
 */
class ScreenRecordService : Service() {

    inner class RecordBinder : Binder() {
        fun getService(): ScreenRecordService = this@ScreenRecordService
    }

    private var width = 720
    private var height = 1280
    private var dpi = 320
    private var recorder: MediaRecorder? = null
    private var display: VirtualDisplay? = null
    private var projection: MediaProjection? = null
    var outputFile: File? = null
        private set

    override fun onBind(intent: Intent): IBinder = RecordBinder()

    fun setConfig(width: Int, height: Int, dpi: Int) {
        if (width > 0) this.width = width
        if (height > 0) this.height = height
        if (dpi > 0) this.dpi = dpi
    }

    fun isRunning(): Boolean = recorder != null

    /** Starts recording into file; false (and nothing kept) when the recorder or the display can't be set up. */
    fun startRecord(projection: MediaProjection, file: File): Boolean {
        if (recorder != null) return false
        return try {
            val r = MediaRecorder()
            r.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            r.setVideoSize(width, height)
            r.setVideoFrameRate(30)
            r.setVideoEncodingBitRate(5 * width * height)
            r.setOutputFile(file.absolutePath)
            r.prepare()
            recorder = r
            this.projection = projection
            outputFile = file
            display = projection.createVirtualDisplay("draw-record", width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, r.surface, null, null)
            r.start()
            true
        } catch (e: Exception) {
            release()
            false
        }
    }

    /** Stops and returns the written file, or null when nothing was recorded. */
    fun stopRecord(): File? {
        val r = recorder ?: return null
        val ok = try {
            r.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        val file = outputFile
        release()
        return if (ok) file else null
    }

    private fun release() {
        try { recorder?.release() } catch (e: Exception) { }
        recorder = null
        display?.release()
        display = null
        projection?.stop()
        projection = null
    }

    override fun onDestroy() {
        stopRecord()
        super.onDestroy()
    }
}
