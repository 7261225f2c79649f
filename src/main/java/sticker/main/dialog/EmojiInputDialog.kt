/*
 * Shows a full-width bottom Dialog with an edit box, prefilled with the given text or else a hint,
 * and a send button. Sending an empty field shows a short toast; otherwise the text goes to the
 * listener and the dialog closes. show opens the dialog and then raises the keyboard in a posted
 * task, and dismiss hides the keyboard before closing the dialog.
 */
package sticker.main.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.pelletia.library.custom.showToastShort

import sticker.main.R

/**
 * Bottom dialog for entering meme text.
 */
class EmojiInputDialog(context: Context?, text: String?, listener: TextSubmitListener?) {

    private var context: Context? = context
    private var listener: TextSubmitListener? = listener
    private var dialog: Dialog? = if (null != context) Dialog(context, R.style.TransparentDialogStyle) else null
    private var editText: EditText? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_meme_text_input, null)
        dialog?.setContentView(view)
        editText = view.findViewById(R.id.edt)
        editText?.apply {
            if (TextUtils.isEmpty(text)) {
                hint = "请输入文案"
            } else {
                setText(text)
                // Puts the cursor after the last character of the prefilled text.
                setSelection(text!!.length)
            }
        }

        val tvSend = view.findViewById<TextView?>(R.id.tvSend)
        tvSend?.setOnClickListener {

            // TextUtils.isEmpty is true only for zero-length text, so input of only spaces is
            // still sent.
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.edt).text.toString())) {
                showToastShort("请输入文字")
            } else {
                listener?.onTextSubmit(view.findViewById<EditText>(R.id.edt).text.toString())
                dismiss()
            }
        }

        setupWindow()
    }

    /**
     * 打开或关闭键盘
     *
     * @param open true打开 false关闭
     */
    private fun toggleKeyboard(open: Boolean) {
        // The field is made focusable and focused before either request, so showSoftInput has a
        // focused view to target.
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        val inputManager = editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (open) {
            inputManager.showSoftInput(editText, 0)
        } else {
            inputManager.hideSoftInputFromWindow(dialog?.currentFocus?.windowToken, 0)
        }
    }

    private fun setupWindow() {
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        // Width is set to the default display's full width and height wraps the content, so the
        // bottom dialog spans the screen.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val lp = window?.attributes
        lp?.width = display.width //设置宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    fun dismiss() {
        // The keyboard is hidden first, while the dialog is still showing and its focused view
        // supplies the window token.
        toggleKeyboard(false)
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
        // Posting delays the keyboard request until after the current message, once show has been
        // handled and the field is attached.
        editText?.post { toggleKeyboard(true) }
    }

    interface TextSubmitListener {
        fun onTextSubmit(text: String)
    }

}
