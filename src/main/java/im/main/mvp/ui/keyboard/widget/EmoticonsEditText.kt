package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat keyboard's text box. */
class EmoticonsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Told when the box's size changes (e.g. a new line grows it). */
    interface OnSizeChangedListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }

    private var sizeChangedListener: OnSizeChangedListener? = null

    fun setOnSizeChangedListener(listener: OnSizeChangedListener?) {
        sizeChangedListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangedListener?.onSizeChanged(w, h, oldw, oldh)
    }

    /** After the typed "@": the chosen member's name and a space. */
    fun appendMention(name: String?) {
        append("${name ?: ""} ")
    }
}
