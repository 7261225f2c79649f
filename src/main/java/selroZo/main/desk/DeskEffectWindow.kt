package selroZo.main.desk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.DeskEffectBean
import com.pelletia.library.api.DeskFallingBean
import com.pelletia.library.widget.alphamovie.AlphaMovieView
import com.pelletia.library.widget.rainview.RainView
import com.pelletia.library.widget.starrysky.StarMaker
import com.pelletia.library.widget.starrysky.StarrySky
import selroZo.main.databinding.SkinWindowDeskEffectBinding
import selroZo.main.databinding.StubDeskFallingBinding
import selroZo.main.databinding.StubDeskStarSkyBinding
import selroZo.main.databinding.StubDeskVideoBinding

/**
 * The desk effect over the launcher: a window that takes no input, showing the effect that
 * SkinConfig keeps (a video, falling elements or a starry sky). show() adds it (and builds the
 * effect again when another one was chosen since), dismiss() stops and removes it.
 */
class DeskEffectWindow {

    private val context: Context get() = AppLifecyclesImpl.appContext
    private val windowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    private var root: View? = null
    private var video: AlphaMovieView? = null
    private var rain: RainView? = null
    private var sky: StarrySky? = null
    private var shown = false

    fun show() {
        try {
            val config = SkinConfig.instance
            if (root == null || config.getDeskEffectHasChange()) {
                dismiss()
                release()
                config.setDeskEffectHasChange(false)
                root = build(config.getDeskEffectType(), config.getDeskEffectUrl()) ?: return
            }
            if (shown) return
            windowManager.addView(root, layoutParams())
            shown = true
            video?.start()
            rain?.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        if (!shown) return
        shown = false
        try {
            video?.stop()
            rain?.stopFalling()
            windowManager.removeView(root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun release() {
        video?.release()
        video = null
        rain = null
        sky = null
        root = null
    }

    /** The window's view for an effect of this type; null when there is none to show. */
    private fun build(type: Int, url: String): View? {
        if (url.isEmpty()) return null
        val binding = SkinWindowDeskEffectBinding.inflate(LayoutInflater.from(context))
        val stub = binding.preViewStub
        when (type) {
            DeskEffectBean.DESK_EFFECT_TYPE_VIDEO -> {
                stub.layoutResource = selroZo.main.R.layout.stub_desk_video
                val player = StubDeskVideoBinding.bind(stub.inflate()).alphaMovieView
                player.setLooping(true)
                player.setVideoFromUri(context, Uri.parse(url))
                video = player
            }
            DeskEffectBean.DESK_EFFECT_TYPE_FALLING -> {
                val bean = GsonUtils.fromJson(url, DeskFallingBean::class.java) ?: return null
                stub.layoutResource = selroZo.main.R.layout.stub_desk_falling
                val view = StubDeskFallingBinding.bind(stub.inflate()).rainView
                view.setTopToBottom(bean.direction == 1)
                if (bean.is_random_size == 1) view.setRandomSize(true, 0.5f, 1.5f)
                if (bean.is_random_speed == 1) view.setRandomSpeed(true)
                if (bean.is_random_wind == 1) view.setRandomWind(true)
                view.setChangeWind(true)
                if (bean.is_rotate == 1) view.setRotate(true)
                if (bean.speed > 0) view.setSpeed(bean.speed)
                if (bean.num > 0) view.setMaxNum(bean.num)
                if (bean.width > 0) view.setItemWidth(bean.width)
                if (bean.height > 0) view.setItemHeight(bean.height)
                val bitmap: Bitmap? = bean.element?.takeIf { it.isNotEmpty() }?.let { ImageUtils.getBitmap(it) }
                if (bitmap != null) view.setItemBitmap(arrayListOf(bitmap), false)
                rain = view
            }
            DeskEffectBean.DESK_EFFECT_TYPE_SKY -> {
                val bean = GsonUtils.fromJson(url, DeskFallingBean::class.java) ?: return null
                stub.layoutResource = selroZo.main.R.layout.stub_desk_star_sky
                val view = StubDeskStarSkyBinding.bind(stub.inflate()).starSky
                view.dominateBy(
                    StarMaker.with(context).seed(1234).colors(bean.colors).size(bean.size)
                        .density(bean.density).baseMagnitude(-6).magnitudeAmplitude(6)
                        .createGiantStar().starTwinkles()
                )
                sky = view
            }
            else -> return null
        }
        return binding.root
    }

    private fun layoutParams() = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        format = PixelFormat.TRANSPARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        gravity = Gravity.CENTER
        // Android 12 lets touches through another app's untouchable window only at this opacity or lower.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alpha = 0.8f
    }
}
