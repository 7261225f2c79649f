package helper

import android.view.Gravity

/** How DialogHelper's dialogs sit on screen: where, how much the screen behind is dimmed. */
class DefaultDialogStyle(val gravity: Int, val dimAmount: Float) {
    companion object {
        fun create(): DefaultDialogStyle = DefaultDialogStyle(Gravity.CENTER, 0.5f)
    }
}
