package xjl.avatar.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import cn.valmevik.bubble.ui.v2.entity.TextShadowStyleInfo
import cn.valmevik.bubble.weight.freetext.data.DrawData
import cn.valmevik.bubble.weight.freetext.view.STextView
import com.pelletia.library.FileDown.FontDownloader
import java.io.File
import java.util.WeakHashMap

/** Applies a text sticker's style (alignment, font, colours, shadow, layered look) to its text view. */
object TextStyleUtils {

    /** The font last asked for on each view. */
    private val requestedFont = WeakHashMap<TextView, String?>()

    /** The horizontal gravity, always centred vertically. */
    fun setGravity(gravity: Int, view: TextView) {
        view.gravity = gravity or Gravity.CENTER_VERTICAL
    }

    /**
     * The named font from the app's font folder, fetched first when it isn't there yet; "default"
     * or none is the system font. onApplied runs once the font is on the view.
     */
    fun setTypeface(fontName: String?, view: TextView, onApplied: (() -> Unit)?) {
        requestedFont[view] = fontName
        view.typeface = Typeface.DEFAULT
        if (fontName.isNullOrEmpty() || fontName == "default") {
            onApplied?.invoke()
            return
        }
        val context = view.context
        if (FontDownloader.isExistFont(context, fontName)) {
            view.typeface = Typeface.createFromFile(FontDownloader.getPath(context, fontName))
            onApplied?.invoke()
        } else {
            FontDownloader.startDownload(context, fontName, object : FontDownloader.downloadCallback {
                override fun onSuccess(file: File) {
                    view.post {
                        if (requestedFont[view] != fontName) return@post
                        view.typeface = Typeface.createFromFile(file)
                        onApplied?.invoke()
                    }
                }

                override fun onError(t: Throwable, isLocalFileDown: Boolean) {
                }
            })
        }
    }

    /** The layered look: plain colours reset first, then the layers drawn. */
    fun setSpecialStyle(drawData: DrawData, view: STextView) {
        setTextColor(null, null, view)
        view.setData(drawData)
    }

    /** Shadow style: its text colour and its shadow (radius, offsets, colour). */
    fun setShadow(style: TextShadowStyleInfo, view: STextView) {
        setTextColor(null, null, view)
        view.setData(null)
        view.setShadowLayer(style.radius, style.offX, style.offY, Color.parseColor(style.shadowColor))
        view.setTextColor(Color.parseColor(style.textColor))
    }

    /**
     * A plain text colour (white when missing or unreadable) and a glow of shadowColor 3dp wide;
     * no shadow colour, or a transparent one, clears the glow.
     */
    fun setTextColor(color: String?, shadowColor: String?, view: TextView) {
        val textColor = try {
            Color.parseColor(if (TextUtils.isEmpty(color)) "#FFFFFF" else color)
        } catch (e: Exception) {
            Color.WHITE
        }
        view.setTextColor(textColor)
        view.setHintTextColor(textColor)
        if (!shadowColor.isNullOrEmpty() && shadowColor != "#00000000") {
            val shadow = try {
                Color.parseColor(shadowColor)
            } catch (e: Exception) {
                Color.TRANSPARENT
            }
            view.setShadowLayer(3 * view.resources.displayMetrics.density, 0f, 0f, shadow)
        } else {
            view.setShadowLayer(0f, 0f, 0f, 0)
        }
    }
}
