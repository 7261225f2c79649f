/*
 * Marks an editor action handled only when it carries an Enter key event; others are left
 * unhandled.
 */
package mine.main.mvp.ui.activity

import android.view.KeyEvent
import android.widget.TextView

internal object EnterKeyListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
