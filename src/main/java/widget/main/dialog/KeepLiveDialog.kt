/*
 * Shows a prompt with a switch that reflects whether the app's live wallpaper is active, and lets
 * the user turn it on by tapping the background area. convertView caches the switch and background
 * views, wires the close button and applies optional tips text. onResume then re-reads the real
 * wallpaper state from RouterHelper every time the dialog comes back, for example after returning
 * from the wallpaper screen. show passes in the tips text and a dismiss callback, and touches
 * outside do not cancel the dialog.
 */
package widget.main.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import widget.main.R

/**
 * 应用内常驻动画壁纸，保活窗口
 */
class KeepLiveDialog : BaseNiceDialog() {
    /**
     * Set by show before the views are built; null or empty keeps the layout's default tips text.
     */
    private var tipsText: String? = null
    private var switchButton: SwitchButton? = null
    private var openBgView: View? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_widget_keep_live
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        openBgView = holder.getView(R.id.viewOpenBg)
        switchButton = holder.getView(R.id.sbOpen)
        holder.getView<ImageView>(R.id.ivClose)
            .setOnClickListener { dialog.dismissAllowingStateLoss() }
        if (!tipsText.isNullOrEmpty()) {
            holder.setText(R.id.tvTips, tipsText)
        }
        openBgView?.setOnClickListener {
            // If the switch is already on, a tap does nothing, so the wallpaper screen is not
            // opened again.
            if (switchButton?.isChecked == true) {
                return@setOnClickListener
            }
            // The switch is turned on before the wallpaper screen opens; the next onResume
            // replaces this with the actual state.
            switchButton?.isChecked = true
            // When the fragment has no activity, the tap only flips the switch.
            activity?.let { ac -> RouterHelper.showKeepLiveWallpaper(ac, "") }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on each resume undoes the early flip if the user left the wallpaper screen
        // without setting it.
        syncSwitchState()
    }

    private fun syncSwitchState() {
        switchButton?.isChecked = RouterHelper.showAppWallpaperLive()
    }

    companion object {
        private fun createDialog() = KeepLiveDialog()

        fun show(
            fragmentManager: FragmentManager,
            tipsText: String? = null,
            dismissFunc: () -> Unit,
        ) {
            createDialog().apply {
                this.tipsText = tipsText
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setMargin(50)
                    .setOutCancel(false)
                    .setDismissListener { dismissFunc() }
                    .show(fragmentManager)
            }
        }
    }
}
