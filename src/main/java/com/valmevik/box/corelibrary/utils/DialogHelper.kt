package com.valmevik.box.corelibrary.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import helper.DefaultDialogStyle

/**
 * The older screens' one dialog: a text with "no"/"yes" buttons (buildCommDialog) or a loading wheel with a
 * text (showLoading). One dialog per helper; dismiss closes it.
 */
class DialogHelper(private val context: Context) {

    interface DialogClickListener {
        fun onClick(dialogHelper: DialogHelper)
    }

    private var dialog: Dialog? = null

    fun buildCommDialog(): CommDialogBuilder = CommDialogBuilder(false, true, DefaultDialogStyle.create())

    fun showLoading(content: String, cancelable: Boolean, style: DefaultDialogStyle): CommDialogBuilder =
        CommDialogBuilder(true, cancelable, style).setContent(content).also { it.show(0) }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    inner class CommDialogBuilder(loading: Boolean, cancelable: Boolean, private val style: DefaultDialogStyle) {
        private val content = TextView(context).apply { setTextColor(Color.DKGRAY); gravity = Gravity.CENTER }
        private val buttons = LinearLayout(context).apply { visibility = View.GONE }
        private val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val pad = DensityUtil.dp2px(20f)
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
            if (loading) addView(ProgressBar(context))
            addView(content)
            addView(buttons)
        }
        private val built = Dialog(context).apply {
            setCancelable(cancelable)
            setContentView(root, ViewGroup.LayoutParams(DensityUtil.dp2px(260f), ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        fun setContent(text: String): CommDialogBuilder {
            content.text = text
            return this
        }

        fun setNegative(text: String, listener: DialogClickListener): CommDialogBuilder = addButton(text, listener)

        fun setPositive(text: String, listener: DialogClickListener): CommDialogBuilder = addButton(text, listener)

        private fun addButton(text: String, listener: DialogClickListener): CommDialogBuilder {
            buttons.visibility = View.VISIBLE
            buttons.addView(Button(context).apply {
                this.text = text
                setOnClickListener { listener.onClick(this@DialogHelper) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            return this
        }

        /** Shows this dialog (closing the helper's other one), yOffset pixels from where the style puts it. */
        fun show(yOffset: Int) {
            if (dialog !== built) dismiss()
            dialog = built
            built.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(style.gravity)
                it.setDimAmount(style.dimAmount)
                it.attributes = it.attributes.apply { y = yOffset }
            }
            if (!built.isShowing) built.show()
        }
    }
}
