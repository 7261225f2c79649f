/*
 * Routes a tap on a child view of a task row to the action for that task. It first writes the
 * tapped row's id into the owning NewTaskFragment's taskId. It acts further only when the user is
 * logged in. A completed task only shows a toast. Otherwise the id picks the action: the profile
 * editor or a blocking dialog, the phone-binding page, an explanation screen, a newcomer check, or
 * the user's own home page.
 */
package mine.main.mvp.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.NewTaskBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.showToastShort
import android.view.View
import mine.main.R
import mine.main.mvp.ui.activity.CompilePersonalInfoActivity
import mine.main.mvp.ui.activity.WxShuoMingActivity

class ItemChildClickListener(private val recyclerView: RecyclerView, private val fragment: NewTaskFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data is cast unchecked to a NewTaskBean list and indexed by position.
        // taskId is set before the login check, so even a logged-out tap updates it.
        fragment.taskId = (adapter.data as MutableList<NewTaskBean>)[position].id
        val isComplete = (adapter.data as MutableList<NewTaskBean>)[position].is_complete
        if (UserInfoExt.isLogin()) {
            // Only is_complete equal to 1 counts as done; any other value falls through to the
            // per-task actions.
            if (isComplete == 1) {
                when (fragment.taskId) {
                    -1, -2 -> {
                    }
                    else -> {
                    }
                }
                showToastShort("小可爱已完成新人福利哟\\(^o^)/")
            } else {
                when (fragment.taskId) {
                    15 -> {
                        // A switch value of 2 blocks profile editing and shows a dialog instead.
                        // Any other value, including a null config, opens the edit screen.
                        if (ConfigUtils.editInfoSwitch?.switch == 2) {
                            // The dialog text is the configured message, or the string resource
                            // when that message is null or empty.
                            val msg = if (ConfigUtils.editInfoSwitch?.msg.isNullOrEmpty()) {
                                AppLifecyclesImpl.appContext.resources.getString(R.string.string_cant_edit_userinfo)
                            } else {
                                ConfigUtils.editInfoSwitch?.msg
                            }
                            bindPhoneStyleDialog(
                                fragment.childFragmentManager,
                                msg,
                                "重要提醒",
                                recyclerView.resources.getString(R.string.string_me_know)
                            )
                        } else
                            CompilePersonalInfoActivity.start(recyclerView.context)
                    }
                    16 -> RouterHelper.showBindingPhonePage()
                    17 -> WxShuoMingActivity.start(recyclerView.context)
                    // Task 31 depends on newcomer status; ids not listed in this when do nothing.
                    31 -> if (!UserInfoExt.isNewComer()) {
                        showToastShort("仅限用户注册七天内才能填写")
                    } else {
                        showToastShort("填写邀请码对话框")
                    }
                    33 -> RouterHelper.showUserHomePage(UserInfoExt.getUserId())
                }
            }
        }
    }

}
