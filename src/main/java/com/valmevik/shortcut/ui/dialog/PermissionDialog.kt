/*
 * Shows a prompt asking the user to turn on the shortcut permission, then runs a caller's callback
 * when they confirm. show() stores the callback and displays the dialog, and convertView binds the
 * layout's three clickable views. onResume checks the permission again on every resume, such as
 * after the user comes back from the settings screen. It keeps the result in permissionGranted and
 * relabels the confirm view captured in statusText, so the confirm handler and its label follow
 * the latest check.
 */
package com.valmevik.shortcut.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dratador.shortcut.core.Shortcut
import com.dratador.shortcut.setting.ShortcutPermission
import com.valmevik.shortcut.R
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

/**
 * 快捷指令权限
 */
class PermissionDialog : BaseNiceDialog() {

    private var statusText: TextView? = null
    /**
     * Written only in onResume, so it stays false until the first resume.
     */
    private var permissionGranted: Boolean = false
    private var okClick: (() -> Unit)? = null

    fun setOkClickListener(okClick: () -> Unit) {
        this.okClick = okClick
    }

    companion object {

        private fun newInstance(): PermissionDialog {
            return PermissionDialog()
        }

        /**
         * 显示弹窗
         **/
        fun show(fragmentManager: FragmentManager, okClick: () -> Unit): PermissionDialog {
            // The callback is stored on the instance before show(), so the confirm handler bound
            // later in convertView can reach it.
            val permissionDialog = newInstance()
            permissionDialog.setOkClickListener(okClick)
            permissionDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(40)
                .show(fragmentManager)
            return permissionDialog
        }
    }

    override fun intLayoutId(): Int = R.layout.dialog_create_short_icon_permission

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val checkBox = holder.getView<CheckBox>(R.id.cbAskAgain)
        // Kept so onResume can relabel the confirm view; until convertView runs it is null and the
        // relabel does nothing.
        statusText = holder.getView(R.id.btn_ok)
        // 去开启
        holder.setOnClickListener(R.id.tv_open_top_show_permission) {
            activity?.run {
                Shortcut.singleInstance.openSetting(this)
            }
        }
        // 确定
        holder.setOnClickListener(R.id.btn_ok) {
            if (checkBox.isChecked) {
                // Runs only when the box is checked, so the value stored here is always false.
                AppCommonDataExt.putShowShortcutPermissionAgain(!checkBox.isChecked)
            }
            if (permissionGranted) {
                okClick?.invoke()
            } else {
                "请开启权限".showToastShort()
                // 即使没开启权限也执行回调
                okClick?.invoke()
            }
            // The state-loss variant does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
        // 不再出现
        holder.setOnClickListener(R.id.tvNotAskAgain, CheckToggleListener(checkBox))
    }

    override fun onResume() {
        super.onResume()
        // Any result other than -1 counts as granted.
        permissionGranted = (ShortcutPermission.check(context) != -1)
        if (permissionGranted) {
            statusText?.text = "确认已开启"
        } else {
            statusText?.text = "知道了"
        }
    }

    /**
     * Lets a tap on the label text flip the check box, the same as tapping the box itself.
     */
    private class CheckToggleListener(private val checkBox: CheckBox) : View.OnClickListener{
        override fun onClick(v: View?) {
            checkBox.isChecked = !checkBox.isChecked
        }
    }
}
