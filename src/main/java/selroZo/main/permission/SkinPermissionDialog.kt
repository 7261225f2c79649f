package selroZo.main.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import selroZo.main.databinding.DialogSkinPermissionBinding
import selroZo.main.desk.DeskHelper
import selroZo.main.mvp.ui.fragment.ToolUseCourseDialogFragment

/**
 * Lists the permissions a skin or the desk effect needs (drawing over other apps, the
 * accessibility service, running in the background, notifications), each with its state and a
 * button to its settings page; the states are read again whenever the dialog comes back to the
 * front. The sure button closes it and calls onSure, granted or not: the caller checks
 * DeskHelper.hasAllPermissions itself.
 */
class SkinPermissionDialog : DialogFragment() {

    private var binding: DialogSkinPermissionBinding? = null
    private var onSure: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogSkinPermissionBinding.inflate(inflater, container, false)
        binding = b
        b.tvTipTitle.text = arguments?.getString(KEY_TITLE)
        b.tvTips.text = "开启以下权限后才能正常显示效果"
        b.tvPermissionNameOne.text = "悬浮窗权限"
        b.tvPermissionTipOne.text = "用于在其他应用上方显示效果"
        b.tvPermissionNameTwo.text = "无障碍服务"
        b.tvPermissionTipTwo.text = "用于识别当前打开的应用"
        b.tvPermissionNameThree.text = "后台运行"
        b.tvPermissionTipThree.text = "避免效果被系统关闭"
        b.tvPermissionNameFour.text = "通知权限"
        b.tvPermissionTipFour.text = "用于保持服务运行"
        val helper = DeskHelper.instance
        b.tvOpenPermissionOne.setOnClickListener { helper.openOverlaySettings(requireContext()) }
        b.tvOpenPermissionTwo.setOnClickListener { helper.openAccessibilitySettings(requireContext()) }
        b.tvOpenPermissionThree.setOnClickListener { helper.openBatterySettings(requireContext()) }
        b.tvOpenPermissionFour.setOnClickListener { helper.openNotificationSettings(requireContext()) }
        b.tvCourse.setOnClickListener { ToolUseCourseDialogFragment.create(1).show(parentFragmentManager) }
        b.tvSure.setOnClickListener {
            UmStatistic.eventLog(
                "skin_permission_sure",
                EventMap.getOneParamMap("from", arguments?.getString(KEY_TITLE) ?: "")
            )
            dismissAllowingStateLoss()
            onSure?.invoke()
        }
        return b.root
    }

    override fun onResume() {
        super.onResume()
        val b = binding ?: return
        val helper = DeskHelper.instance
        showState(b.ivPermissionOne, b.tvOpenPermissionOne, helper.canDrawOverlays(requireContext()))
        showState(b.ivPermissionTwo, b.tvOpenPermissionTwo, helper.isAccessibilityOn(requireContext()))
        showState(b.ivPermissionThree, b.tvOpenPermissionThree, helper.isIgnoringBatteryOptimizations(requireContext()))
        showState(b.ivPermissionFour, b.tvOpenPermissionFour, helper.areNotificationsEnabled(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Green mark and "已开启" (disabled) when granted, grey mark and "去开启" when not. */
    private fun showState(mark: ImageView, open: TextView, granted: Boolean) {
        mark.setImageDrawable(ColorDrawable(if (granted) Color.parseColor("#4CAF50") else Color.parseColor("#BDBDBD")))
        open.text = if (granted) "已开启" else "去开启"
        open.isEnabled = !granted
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_POST_ID = "postId"
        private const val KEY_TITLE = "title"

        /**
         * type: 0 QQ, 1 WeChat, -1 the desk effect; postId the skin's post (-1 or 0 for none);
         * title what is being set up.
         */
        fun showDialog(manager: FragmentManager, type: Int, postId: Int, title: String, onSure: () -> Unit) {
            val dialog = SkinPermissionDialog()
            dialog.arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putInt(KEY_POST_ID, postId)
                putString(KEY_TITLE, title)
            }
            dialog.onSure = onSure
            dialog.show(manager, "SkinPermissionDialog")
        }
    }
}
