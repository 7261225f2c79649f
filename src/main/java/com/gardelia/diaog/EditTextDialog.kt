/*
 * Shows a text input dialog prefilled with a given string and hands the edited text to a callback
 * when the sure button is tapped. show() stores the callback and initial text, convertView() puts
 * that text into the field, and a TextWatcher keeps inputText in step with each edit so that
 * onClick() can pass it on.
 */
package com.gardelia.diaog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import com.gardelia.R
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

class EditTextDialog : BaseNiceDialog(), View.OnClickListener {

    companion object {

        private fun newInstance(): EditTextDialog {
            return EditTextDialog()
        }

        /**
         * A null text is shown as an empty field.
         */
        fun show(fragmentManager: FragmentManager, text: String?, sure: (String) -> Unit): EditTextDialog = newInstance().apply {
            this.sureCallback = sure
            this.inputText = text?:""
            setWidth(-1)
                .setHeight(-2)
                .setOutCancel(true)
                .setMargin(50)
                .show(fragmentManager)
        }
    }

    /**
     * It is null until show() sets it, and then a tap on the button only dismisses.
     */
    private var sureCallback: ((String) -> Unit)? = null

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {

        val editText = holder?.getView<AppCompatEditText>(R.id.mInputEt)
        editText?.setText(Editable.Factory.getInstance().newEditable(inputText))
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the text on every change, so the callback receives the current text,
                // including "" if the field was cleared.
                this@EditTextDialog.inputText = s?.toString()?:""
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        holder?.setOnClickListener(R.id.mSureTv, this)
    }

    override fun intLayoutId(): Int = R.layout.dialog_update_effects_text_layout

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mSureTv -> {
                // The callback runs before the dismiss, so the caller gets the text while the
                // dialog is still attached.
                sureCallback?.invoke(inputText)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * It holds the initial text until the first edit and then the latest one.
     */
    private var inputText = ""

}
