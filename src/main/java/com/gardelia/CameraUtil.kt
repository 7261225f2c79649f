/*
 * Drives a CameraX preview in a PreviewView and saves still photos as JPEG files. beginCamera asks
 * for camera permission and then fetches the ProcessCameraProvider. Its main-thread listener picks
 * a lens, updates the switch button and binds preview and capture to the activity's lifecycle.
 * takePhoto returns silently until that binding has set imageCapture; it then writes on a single
 * background executor and posts the path back to the view's thread. switchCamera flips lensFacing
 * and rebinds, and release shuts the executor down.
 */
package com.gardelia

import android.Manifest
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.gardelia.mvp.ui.fragment.PatPatCastFragment
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.loggerE
import com.pelletia.library.utils.PermissionUtil
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraUtil(
    private val act: FragmentActivity,
    private val cameraPreView: PreviewView,
    private val cameraSwitchButton: View,
    private val width: Int,
    private val height: Int
) {
    /**
     * Set only by the provider listener; bindUseCases throws and logs while it is null, so no
     * binding can happen before that listener runs.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    // 默认后置摄像头（0 前置，1 后置）
    private var lensFacing = 1
    private var cameraExecutor: ExecutorService? = Executors.newSingleThreadExecutor()

    /** Declare and bind preview and capture use cases */
    private fun bindUseCases(width: Int, height: Int) {
        // Without camera permission the call does nothing, and preview and imageCapture stay as
        // they were.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            return
        }
        try {
            // Takes the display's current rotation so that preview and captured images match the
            // screen orientation at bind time.
            val rotation = cameraPreView.display.rotation

            val cameraProvider = cameraProvider
                ?: throw IllegalStateException("Camera initialization failed.")

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()

            // Fallback size used when width is 0. Both size arguments test width, so width 0 gives
            // a square defaultWidth by defaultWidth target and ignores height, while width 640
            // with height 480 gives 640 by 480.
            val defaultWidth = 347.dp2px().toInt()
            // Preview
            preview = Preview.Builder()
                .setTargetResolution(
                    Size(
                        if (width == 0) {
                            defaultWidth
                        } else {
                            width
                        }, if (width == 0) {
                            defaultWidth
                        } else {
                            height
                        }
                    )
                )
                .setTargetRotation(rotation)
                .build()

            // ImageCapture
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(1)
                .setTargetResolution(Size(if (width == 0) defaultWidth else width, if (width == 0) defaultWidth else height))
                .setTargetRotation(rotation)
                .build()

            // 必须先解绑
            cameraProvider.unbindAll()
            // Binding to the activity ties camera open and close to its lifecycle; a missing lens
            // or a bad configuration throws here and lands in the catch below.
            camera = cameraProvider.bindToLifecycle(act, cameraSelector, preview, imageCapture)
            preview?.setSurfaceProvider(cameraPreView.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(CameraUtil::class.java.simpleName, "Use case binding failed", exc)
        }
    }

    private fun setupCameraProvider() {
        if (SDKUtil.isAfter21()) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(act)

            // The listener runs on the main executor once the future completes, so the provider
            // and lensFacing are set on the main thread.
            cameraProviderFuture.addListener({
                cameraProvider = cameraProviderFuture.get()
                // Select lensFacing depending on the available cameras
                lensFacing = when {
                    hasBackCamera() -> 1
                    hasFrontCamera() -> 0
                    else -> throw IllegalStateException("Back and front camera are unavailable")
                }

                updateSwitchButton()
                // Build and bind the camera use cases
                bindUseCases(width, height)
            }, ContextCompat.getMainExecutor(act))
        }
    }

    fun beginCamera() {
        PermissionUtil.launchCameraCompatible(act) {
            cameraPreView.post {
                setupCameraProvider()
            }
        }
    }

    /**
     * Delivers the saved file's path to takePhotoResult on the preview view's thread; on a capture
     * error the lambda is not called and the error is only logged.
     */
    fun takePhoto(takePhotoResult: (path: String?) -> Unit) {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        if (cameraExecutor == null) return

        val file = PatPatCastFragment.createImageFile(
            FileDownUtils.getAppPath(true),
            "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg"
        )

        // Set up image capture listener, which is triggered after photo has
        // been taken
        cameraExecutor?.let { executor ->
            imageCapture.takePicture(
                ImageCapture.OutputFileOptions.Builder(file)
                    .setMetadata(ImageCapture.Metadata().apply {
                        // Saved images are flagged as horizontally reversed only when lensFacing
                        // is 0, the front camera.
                        isReversedHorizontal = lensFacing == 0
                    })
                    .build(), executor, PhotoSaveCallback(file, this, takePhotoResult)
            )
        }


    }

    /**
     * Both camera checks return false while the provider is still null, that is, before the
     * setupCameraProvider listener has run.
     */
    @Throws(CameraInfoUnavailableException::class)
    fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    @Throws(CameraInfoUnavailableException::class)
    fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    fun release() {
        cameraExecutor?.shutdown()
    }

    private class PhotoSaveCallback(
        val file: File,
        val cameraUtil: CameraUtil,
        val takePhotoResult: (path: String?) -> Unit
    ) :
        ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            // savedUri is nullable; when it is null, a URI built from the target file is used, and
            // its path is that file's path.
            val savedUri = output.savedUri ?: Uri.fromFile(file)
            // This callback runs on cameraExecutor, so the result is posted to the preview view's
            // thread before the caller sees it.
            cameraUtil.cameraPreView.post {
                takePhotoResult(savedUri.path)
                val msg = "Photo capture succeeded: $savedUri path: ${savedUri.path}"
                loggerE(msg, "CameraUtil")
            }
        }

        override fun onError(exc: ImageCaptureException) {
            Log.e("CameraUtil", "Photo capture failed: ${exc.message}", exc)
        }
    }


    /**
     * Enables the switch button only when both the back and the front camera
     * are available.
     */
    fun updateSwitchButton() {
        try {
            // Needs both lenses; a CameraInfoUnavailableException from either query disables the
            // button.
            cameraSwitchButton.isEnabled = hasBackCamera() && hasFrontCamera()
        } catch (exception: CameraInfoUnavailableException) {
            cameraSwitchButton.isEnabled = false
        }
    }


    fun switchCamera(width: Int, height: Int) {
        // Toggles 1 to 0 or 0 to 1 without checking availability; if that lens is absent, binding
        // throws after unbindAll and is only logged.
        lensFacing = if (lensFacing == 0) 1 else 0
        bindUseCases(width, height)
    }
}
