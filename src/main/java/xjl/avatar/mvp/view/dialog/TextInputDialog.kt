package xjl.avatar.mvp.view.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText

/** Asks for a text sticker's words: an edit box holding the current text; OK hands the box to onOk. */
object TextInputDialog {

    fun show(activity: Activity, content: String?, onOk: View.OnClickListener): AlertDialog {
        val editText = EditText(activity).apply {
            setText(content ?: "")
            setSelection(text.length)
        }
        return AlertDialog.Builder(activity)
            .setView(editText)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                onOk.onClick(editText)
                dialog.dismiss()
            }
            .show()
    }
}
