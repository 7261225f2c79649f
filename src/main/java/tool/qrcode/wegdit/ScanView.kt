package tool.qrcode.wegdit

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The QR scanner's camera preview: the back camera shows in this view and each preview frame (NV21) goes to the
 * decode callback with its size. The camera is let go when the view leaves the window.
 */
@Suppress("DEPRECATION")
class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SurfaceHolder.Callback {

    interface DecodeCallBack {
        fun onDecode(data: ByteArray, pSize: Camera.Size)
    }

    private val surface = SurfaceView(context)
    private var camera: Camera? = null
    private var previewSize: Camera.Size? = null
    private var callBack: DecodeCallBack? = null
    private var surfaceReady = false

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surface.holder.addCallback(this)
    }

    fun setDecodeCallBack(callBack: DecodeCallBack) {
        this.callBack = callBack
    }

    /** Opens the back camera (nothing happens without one) with the preview size nearest width x height. */
    fun openCamera(width: Int, height: Int) {
        if (camera != null) return
        val cam = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        camera = cam
        val params = cam.parameters
        params.supportedPreviewSizes?.minByOrNull { abs(it.width - width) + abs(it.height - height) }?.let {
            params.setPreviewSize(it.width, it.height)
        }
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        cam.parameters = params
        previewSize = cam.parameters.previewSize
        if (surfaceReady) startPreview()
    }

    fun setFlashLight(open: Boolean) {
        val cam = camera ?: return
        val params = cam.parameters
        val mode = if (open) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        if (params.supportedFlashModes?.contains(mode) == true) {
            params.flashMode = mode
            cam.parameters = params
        }
    }

    fun autoFocus() {
        camera?.autoFocus(null)
    }

    private fun startPreview() {
        val cam = camera ?: return
        try {
            cam.setPreviewDisplay(surface.holder)
        } catch (e: java.io.IOException) {
            return
        }
        cam.setDisplayOrientation(90)
        cam.setPreviewCallback { data, _ ->
            val size = previewSize
            if (data != null && size != null) callBack?.onDecode(data, size)
        }
        cam.startPreview()
    }

    private fun release() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        camera?.stopPreview()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
