package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The chat keyboard's text box. */
class EmoticonsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** After the typed "@": the chosen member's name and a space. */
    fun appendMention(name: String?) {
        append("${name ?: ""} ")
    }
}
