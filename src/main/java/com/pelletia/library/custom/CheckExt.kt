/*
 * Builds the app's small confirmation dialogs on NiceDialog, and checks whether the user has a
 * phone number. Each dialog function picks a layout and fills its views inside the convertView
 * callback. It wires each button to run the caller's optional listener first and then dismiss, and
 * shows the dialog through the given FragmentManager. The two okCancelDialog overloads differ in
 * layout and text handling: one parses its content as HTML, and the other shows a title plus
 * spannable content with clickable links.
 */
package com.pelletia.library.custom

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.R
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder

/**
 * Tips are rendered as HTML, falling back to the bind_phone_tips string when null or empty, and a
 * null or empty title clears the title view. The confirm button runs listener and the close icon
 * runs cancelListener, each before dismissing.
 */
fun bindPhoneStyleDialog(fragmentManager: FragmentManager, tips: String?, title: String? = "",
                         okBtnString : String? = "立即绑定",
                         listener: View.OnClickListener? = null,
                         cancelListener: View.OnClickListener? = null) {
    NiceDialog
        .init()
        .setLayoutId(R.layout.dialog_bind_phone)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val btnKnow = holder.getView<TextView>(R.id.btnKnow)
                val tvTipTitle =  holder.getView<TextView>(R.id.tvTipTitle)
                val tvTips =  holder.getView<TextView>(R.id.tvContent)
                if (!TextUtils.isEmpty(tips)) {
                    tvTips.text = Html.fromHtml(tips)
                }else{
                    tvTips.text = AppLifecyclesImpl.appContext.resources.getString(R.string.bind_phone_tips)
                }
                if (title.isNullOrEmpty()) {
                    tvTipTitle.text = ""
                } else {
                    tvTipTitle.text = title
                }
                // A null or empty label falls back to the same default text.
                btnKnow.text = if (okBtnString.isNullOrEmpty()) "立即绑定" else okBtnString
                // The caller's listener runs before dismiss, and a null listener just closes the
                // dialog.
                btnKnow.setOnClickListener {
                    listener?.onClick(it)
                    dialog.dismiss()
                }

                val ivClose = holder.getView<ImageView>(R.id.ivClose)
                ivClose.setOnClickListener { view ->
                    cancelListener?.onClick(view)
                    dialog.dismiss()
                }

            }
        })
        .setMargin(50)
        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .show(fragmentManager)
}

/**
 * True when UserInfoExt.getPhone() is null or empty, since TextUtils.isEmpty treats null as empty.
 */
fun checkNoPhone(): Boolean{
    return TextUtils.isEmpty(UserInfoExt.getPhone())
}

fun okCancelDialog(fragmentManager: FragmentManager, content: CharSequence?, ok: String?, cancel: String?,
                   cancelListener: View.OnClickListener? = null, okListener: View.OnClickListener?) {
    NiceDialog
        .init()
        .setLayoutId(R.layout.dialog_notice_ok_cancel)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                val btnOk = holder.getView<TextView>(R.id.btn_ok)
                val btnCancel = holder.getView<TextView>(R.id.btn_cancel)
                // content goes through toString before HTML parsing, so any spans it carried are
                // dropped, and a null content shows the text "null".
                tvContent.text = Html.fromHtml(content.toString())
                // Null or empty labels leave the layout's own button text in place.
                if (!TextUtils.isEmpty(ok)) {
                    btnOk.text = ok
                }
                if (!TextUtils.isEmpty(cancel)) {
                    btnCancel.text = cancel
                }
                btnOk.setOnClickListener {
                    okListener?.onClick(it)
                    dialog.dismissAllowingStateLoss()
                }

                btnCancel.setOnClickListener {
                    cancelListener?.onClick(it)
                    dialog.dismissAllowingStateLoss()
                }
            }
        })
        .setMargin(43)
        .show(fragmentManager)
}

/**
 * Unlike the overload above, content keeps its spans as given. The title goes into the view with
 * id tv_content and the content into tv_tips, and a null title clears the title view.
 */
fun okCancelDialog(fragmentManager: FragmentManager, title:String?, content: SpannableStringBuilder?, ok: String?, cancel: String?,
                   cancelListener: View.OnClickListener? = null,okListener: View.OnClickListener?) {
    NiceDialog
        .init()
        .setLayoutId(R.layout.dialog_title_content_ok_cancel)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                val tvTitle = holder.getView<TextView>(R.id.tv_content)
                val tvContent = holder.getView<TextView>(R.id.tv_tips)
                val btnOk = holder.getView<TextView>(R.id.btn_ok)
                val btnCancel = holder.getView<TextView>(R.id.btn_cancel)
                tvTitle.text = (title)
                tvContent.text=(content)
                // Without this movement method, ClickableSpan links inside content would show but
                // not respond to taps.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                if (!TextUtils.isEmpty(ok)) {
                    btnOk.text = (ok)
                }
                if (!TextUtils.isEmpty(cancel)) {
                    btnCancel.text = (cancel)
                }
                btnOk.setOnClickListener {
                    okListener?.onClick(it)
                    dialog.dismissAllowingStateLoss()
                }

                btnCancel.setOnClickListener {
                    cancelListener?.onClick(it)
                    dialog.dismissAllowingStateLoss()
                }
            }
        })
        .setMargin(43)
        .show(fragmentManager)
}
