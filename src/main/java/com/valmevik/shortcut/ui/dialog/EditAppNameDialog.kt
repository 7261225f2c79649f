/*
 * A dialog for editing an app name of at most eight characters, which reports the result through a
 * Listener. The static show sets the listener and the starting name on a new instance and then
 * displays it. convertView fills the edit field and label, wires up three clickable views, and
 * adds a watcher that keeps appName in step with the field and cuts user edits down to eight
 * characters. On confirm, the listener gets the current appName; tapping the selected-app label
 * signals cancel.
 */
package com.valmevik.shortcut.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager

import com.valmevik.shortcut.R
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

/**
 * <Pre>
 * 编辑应用名称
 * </Pre>
 */
class EditAppNameDialog : BaseNiceDialog(), View.OnClickListener {

    companion object {
        private fun newInstance(): EditAppNameDialog {
            return EditAppNameDialog()
        }

        /**
         *  @param appName 应用名称
         */
        fun show(fragmentManager: FragmentManager, appName: String?, listener: Listener) {
            val dialog: EditAppNameDialog =
                EditAppNameDialog.newInstance()
            dialog.listener = listener
            appName?.let {
                dialog.appName = it
            }
            dialog
                .setWidth(-1)
                .setHeight(-2)
                .setMargin(50)
                .setShowBottom(false)
                .setOutCancel(false)
                .show(fragmentManager)
        }
    }

    /**
     * Calls go through safe calls, so with no listener set the clicks only dismiss the dialog.
     */
    private var listener: Listener? = null
    /**
     * Becomes true once the field text first differs from appName. From then on the
     * eight-character cap applies, so a longer preset name stays whole until the user edits it.
     */
    private var edited: Boolean = false
    /**
     * Always mirrors the field text, or its truncated form, and is the value passed to onConfirm.
     */
    private var appName = ""

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        val edt: AppCompatEditText = holder.getView(R.id.mEditNameEt)
        // The preset text is set before the watcher is added at the next steps, so it does not
        // count as an edit.
        if (appName.isNotEmpty()) {
            edt.setText(Editable.Factory.getInstance().newEditable(appName))
            holder.setText(R.id.mSelectedApplicationTv, appName)
        }
        holder.setOnClickListener(R.id.mSelectedApplicationTv, this)
        holder.setOnClickListener(R.id.mCancelTv, this)
        holder.setOnClickListener(R.id.mCompleteTv, this)
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (appName != s?.toString()) {
                    edited = true
                }
                if (edited) {
                    // Example: typing a ninth character into "abcdefgh" gives "abcdefghi". appName
                    // is cut back to "abcdefgh", the field is reset to it, and the cursor goes to
                    // position 8. The reset fires this watcher again with eight characters, and
                    // that pass just stores the same value.
                    if (s?.toString()?.length ?: 0 > 8) {
                        appName = s?.toString()?.substring(0, 8) ?: ""
                        edt.setText(Editable.Factory.getInstance().newEditable(appName))
                        edt.setSelection(8)
                        // Returns so that the untruncated text in s does not overwrite the
                        // truncated appName below.
                        return
                    }
                }
                appName = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_edit_icon_layout
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mSelectedApplicationTv -> {
                // Unlike mCancelTv, this path notifies the listener before dismissing.
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
            R.id.mCancelTv -> {
                dismissAllowingStateLoss()
            }
            R.id.mCompleteTv -> {
                // An empty name keeps the dialog open with a toast, and the listener is not
                // called.
                if (appName.isEmpty()) {
                    "请输入应用名称".showToastShort()
                    return
                }
                listener?.onConfirm(appName)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The callbacks the dialog's clicks report to: onConfirm gets the final name, and onCancel
     * fires only from the selected-app label.
     */
    interface Listener {
        fun onConfirm(appName: String)
        fun onCancel()
    }

}
