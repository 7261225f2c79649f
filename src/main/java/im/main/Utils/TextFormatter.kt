package im.main.Utils

import android.widget.TextView

/** Puts a text message's text in its row (nothing when the row has no text view). */
object TextFormatter {
    fun applyText(textView: TextView?, text: String?) {
        textView?.text = text ?: ""
    }
}
