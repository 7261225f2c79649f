/*
 * Shows a full-screen system overlay window that lets touches pass through, displaying the skin
 * from SkinConfig.instance as either a center-cropped image or a looping video. show() inflates
 * the layout once, detaches any earlier window, picks the url by chatAppType, sets up the
 * ImageView or a TextureView listener, and adds the window again. The MediaPlayer is created only
 * when the TextureView's surface becomes available after the window is attached, and it is freed
 * when that surface is destroyed. release() clears the shown flag and frees everything, so the
 * next show() builds the window again.
 */
package selroZo.main.desk

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.loggerE
import com.pelletia.library.image.loadImage

import selroZo.main.R

class VideoSkinOverlay {
    /**
     * Inflated on the first show() and reused after that; this same instance is removed and added
     * again on each rebuild.
     */
    private var overlayView: View? = null

    private var imageView: ImageView? = null

    private var textureView: TextureView? = null

    /**
     * True while the window is taken to be attached; show() skips the rebuild while it is set, and
     * release() or a failed show() clears it.
     */
    private var shown = false

    /**
     * Looked up on the first rebuild and kept; the layout params below are also created once, with
     * their fields rewritten on every rebuild.
     */
    private var windowManager: WindowManager? = null

    private var layoutParams: WindowManager.LayoutParams? = null

    /**
     * Created in onSurfaceTextureAvailable and freed in onSurfaceTextureDestroyed or in release();
     * it is null whenever no video player exists.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null

    /**
     * Read by the surface listener only when the surface arrives, so playback uses the url set by
     * the latest rebuild.
     */
    private var url: String? = null

    /**
     * Passed to MediaPlayer.setVolume for both left and right channels; copied from SkinConfig on
     * each rebuild.
     */
    private var volume = 0f

    fun show(chatAppType: Int) {
        try {
            if (overlayView == null) {
                overlayView = LayoutInflater.from(AppLifecyclesImpl.appContext).inflate(R.layout.skin_window_video_image, null)
                imageView = overlayView!!.findViewById<View>(R.id.image) as ImageView
                textureView = overlayView!!.findViewById<View>(R.id.texture_view) as TextureView
            }
            //没有用了或者变了
            if (!shown || url != SkinConfig.instance.url) {
                // A show() call while already shown with the same url does nothing. Otherwise the
                // window is detached and rebuilt from the current SkinConfig.instance.
                shown = true
                try {
                    // Removing a view that is not attached throws, for example on the first call
                    // or after release(), so that failure is caught here and the rebuild
                    // continues.
                    windowManager?.removeView(overlayView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val isVideo = SkinConfig.instance.type
                val alpha = SkinConfig.instance.alpha
                loggerE("皮肤透明度$alpha", "GLJ")
                // chatAppType 0 selects wxUrl; any other value, such as 1, selects qqUrl.
                url = when (chatAppType) {
                    0 -> SkinConfig.instance.wxUrl
                    else -> SkinConfig.instance.qqUrl
                }
                volume = SkinConfig.instance.volume
                if (windowManager == null) {
                    windowManager = AppLifecyclesImpl.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }

                // A type of 2 shows a static image; every other value is handled as video.
                if (isVideo == 2) {
                    imageView!!.visibility = View.VISIBLE
                    textureView!!.visibility = View.GONE
                    imageView?.apply {
                        loadImage(url, isCenterCrop = true)
                    }
                } else {
                    imageView!!.visibility = View.GONE
                    textureView!!.visibility = View.VISIBLE
                    // Set before addView, so this listener receives the availability callback that
                    // follows attachment; the player needs that Surface and so cannot be created
                    // earlier.
                    textureView!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                            try {
                                this@VideoSkinOverlay.surface = Surface(surface)
                                mediaPlayer = MediaPlayer()
                                mediaPlayer?.setDataSource(AppLifecyclesImpl.appContext, Uri.parse(url))
                                mediaPlayer?.setSurface(this@VideoSkinOverlay.surface)
                                mediaPlayer?.setVolume(volume, volume)
                                mediaPlayer?.isLooping = true
                                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                                mediaPlayer?.setOnPreparedListener {
                                    mediaPlayer?.start()
                                }
                                // Preparation runs asynchronously, and start() is called only from
                                // the prepared callback, so playback never begins on a player that
                                // is not ready.
                                mediaPlayer?.prepareAsync()
                            } catch (e: Exception) { e.printStackTrace() }
                        }

                        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                        // Returning true lets the TextureView release the SurfaceTexture itself,
                        // after the Surface wrapping it and the player drawing into it are freed
                        // here.
                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            this@VideoSkinOverlay.surface?.release()
                            this@VideoSkinOverlay.surface = null
                            if (mediaPlayer != null) {
                                mediaPlayer?.stop()
                                mediaPlayer?.release()
                                mediaPlayer = null
                            }
                            return true
                        }
                    }
                }

                if (layoutParams == null) {
                    layoutParams = WindowManager.LayoutParams()
                }
                //设置类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    layoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
                }

                // Because the window is neither focusable nor touchable, key and touch input go to
                // the window underneath; LAYOUT_IN_SCREEN positions the window against the whole
                // screen.
                layoutParams?.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

                //设置宽和高
                layoutParams?.format = PixelFormat.TRANSPARENT
                layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams?.gravity = Gravity.CENTER

                // When SDKUtil.isAfter31() is true, opacity is capped: a configured 0.95 becomes
                // 0.8, while 0.5 is passed through unchanged.
                if (SDKUtil.isAfter31()) {
                    var alphaTemp = if (alpha > 0.8) {
                        0.8f
                    } else {
                        alpha
                    }
                    layoutParams?.alpha = alphaTemp
                } else {
                    layoutParams?.alpha = alpha
                }

                // On Android P and later, SHORT_EDGES lets the full-screen window extend into a
                // display cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutParams?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }

                windowManager?.addView(overlayView, layoutParams)
            }

        } catch (e: Exception) {
            // Clearing the flag lets a later show() retry the whole rebuild, for example after
            // addView has failed.
            shown = false
            e.printStackTrace()
        }
    }


    fun release() {
        try {
            // Cleared first, so the next show() rebuilds even if a later step here throws.
            shown = false
            textureView?.visibility = View.GONE
            surface?.release()
            imageView?.visibility = View.GONE
            if (mediaPlayer != null) {
                // stop() is called only while the player is playing; release() follows in either
                // case.
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null
            }
            // removeView throws if the window is not attached, and the catch below absorbs that.
            if (overlayView != null && windowManager != null) {
                windowManager?.removeView(overlayView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
