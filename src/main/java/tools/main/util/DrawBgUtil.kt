/*
 * Paints one background frame onto a SurfaceHolder's canvas, with startDraw choosing where the
 * image comes from. Callers set the holder, the screen size and an optional path, then call
 * startDraw. startDraw rebuilds screenRect and loads bgBitmap with its bitmapRect. lockAndDraw
 * then locks the canvas, drawBackground stretches the bitmap over screenRect using the shared
 * matrix and paint, and the canvas is posted. An empty path uses the system wallpaper or a bundled
 * default, an existing file is decoded directly, and any other path is downloaded first.
 * drawGeneration lets a finished download see that a newer startDraw has superseded it.
 */
package tools.main.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.view.SurfaceHolder
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getWallPaper
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.glide.GlideImageLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tools.main.R

class DrawBgUtil {
    companion object {
        /**
         * Holds the one shared object that getInstance creates on its first call.
         */
        private var instance: DrawBgUtil? = null

        // Double-checked lazy singleton
        fun getInstance(): DrawBgUtil {
            if (instance == null) {
                synchronized(DrawBgUtil::class.java) {
                    if (instance == null) {
                        instance = DrawBgUtil()
                    }
                }
            }
            return instance!!
        }
    }

    //bit map
    private var bgBitmap: Bitmap? = null

    //窗口宽度
    private var screenWidth: Int = 1080

    //窗口高度
    private var screenHeight: Int = 1920

    /**
     * Selects the source in startDraw: null or empty means wallpaper, an existing file path is
     * decoded, anything else is downloaded.
     */
    private var bgPath: String? = null

    private var surfaceHolder: SurfaceHolder? = null

    /**
     * Holds the canvas between lockCanvas and unlockCanvasAndPost, so drawBackground reads it here
     * rather than taking a parameter; it is not cleared after posting.
     */
    private var lockedCanvas: Canvas? = null

    private val logoWidth: Float by lazy { dp2px(50) }

    private val fullBgPaint: Paint by lazy { Paint() }

    /**
     * Reused for every draw; setRectToRect overwrites its whole mapping each time, so no reset is
     * needed.
     */
    private val fullBgMatrix: Matrix by lazy { Matrix() }

    /**
     * Built only in startDraw, so a setScreenSize call takes effect at the next startDraw.
     */
    private var screenRect: RectF? = null

    /**
     * Source bounds of bgBitmap, always assigned right after bgBitmap.
     */
    private var bitmapRect: RectF? = null

    private val mainScope: CoroutineScope by lazy { MainScope() }

    /**
     * Counts startDraw calls. For example, a download started when the value is 3 captures 3; if
     * startDraw runs again first, the value becomes 4, and the finished download sees 3 != 4 and
     * returns.
     */
    @Volatile
    private var drawGeneration: Int = 0

    init {
        initPaint()
    }

    private fun lockAndDraw() {
        surfaceHolder?.let { holder ->
            try {
                // lockCanvas can return null while the surface is not ready, in which case nothing
                // is drawn or posted.
                lockedCanvas = holder.lockCanvas()
                if (lockedCanvas != null) {
                    drawBackground()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Posting happens in finally, so the surface is released even when drawBackground
                // throws.
                lockedCanvas?.let {
                    try {
                        holder.unlockCanvasAndPost(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    private fun drawBackground() {
        lockedCanvas.safeLet(screenRect) { cv, screenRect ->
            if (bgBitmap != null && bitmapRect != null) {
                // FILL scales each axis independently, so aspect ratio is not kept: a 1000x1000
                // bitmap on a 1080x1920 screen is scaled 1.08 wide and 1.92 tall.
                fullBgMatrix.setRectToRect(bitmapRect!!, screenRect, Matrix.ScaleToFit.FILL);
                cv.drawBitmap(bgBitmap!!, fullBgMatrix, fullBgPaint)
            } else {
                // With no bitmap, the whole screen is filled with a solid color set on the shared
                // paint.
                fullBgPaint.color = parseColor("#ff8a9b")
                cv.drawRect(screenRect, fullBgPaint)
            }
        }
    }

    private fun initPaint() {
        //背景
        fullBgPaint.isAntiAlias = true
    }

    /**
     * Posts whatever canvas lockedCanvas still holds, discarding any exception from the holder.
     */
    fun release() {
        surfaceHolder.safeLet(lockedCanvas) { holder, cv ->
            try {
                holder.unlockCanvasAndPost(cv)
            } catch (ex: Exception) {
            }
        }
    }

    fun setBgPath(path: String?) {
        bgPath = path
    }

    fun setScreenSize(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
    }

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
    }

    fun startDraw() {
        // Incremented before anything else, so downloads from earlier calls are already outdated
        // when this call proceeds.
        drawGeneration++
        screenRect = RectF(0f, 0f, screenWidth.toFloat(), screenHeight.toFloat())
        // TextUtils.isEmpty treats null and "" the same way.
        if (TextUtils.isEmpty(bgPath)) {
            val wallPaper = getWallPaper(AppLifecyclesImpl.appContext)
            if (wallPaper != null) {
                bgBitmap = wallPaper
                bitmapRect = RectF(0f, 0f, bgBitmap!!.width.toFloat(), bgBitmap!!.height.toFloat())
                lockAndDraw()
            } else {
                // Falls back to the bundled default image when no wallpaper is available.
                bgBitmap = BitmapFactory.decodeResource(
                    AppLifecyclesImpl.appContext.resources,
                    R.mipmap.bg_time_wallpaper_default
                )

                bitmapRect = RectF(0f, 0f, bgBitmap!!.width.toFloat(), bgBitmap!!.height.toFloat())
                lockAndDraw()
            }
        } else {
            bgPath?.run {
                val imageFile = File(this)
                // Existence on disk decides between a direct decode and a download.
                if (imageFile.exists()) {
                    try {
                        bgBitmap = BitmapFactory.decodeFile(this)
                        bitmapRect =
                            RectF(0f, 0f, bgBitmap!!.width.toFloat(), bgBitmap!!.height.toFloat())
                        lockAndDraw()
                    } catch (exception: Exception) {
                        (exception.message ?: "出错了").loggerE("DrawBgUtil")
                    }
                } else {
                    // A path that is not an existing local file is downloaded first. Drawing then
                    // happens when the coroutine finishes, after startDraw has returned. A null
                    // download result, or a later startDraw call, draws nothing.
                    val bgPath = this
                    val generation = drawGeneration
                    // With Unconfined, the coroutine starts on the calling thread; if the download
                    // suspends, the rest runs on whichever thread resumes it, including
                    // lockAndDraw.
                    mainScope.launch(Dispatchers.Unconfined) {
                        try {
                            val destinationFile: File? =
                                GlideImageLoader.downloadImageToFileDir(
                                    AppLifecyclesImpl.appContext,
                                    bgPath
                                )
                            if (generation != drawGeneration) return@launch
                            destinationFile?.run {
                                bgBitmap = BitmapFactory.decodeFile(absolutePath)
                                bitmapRect = RectF(
                                    0f,
                                    0f,
                                    bgBitmap!!.width.toFloat(),
                                    bgBitmap!!.height.toFloat()
                                )
                                lockAndDraw()
                            }
                        } catch (exception: Exception) {
                            (exception.message ?: "出错了").loggerE("DrawBgUtil")
                        }
                    }
                }
            }
        }
    }
}
