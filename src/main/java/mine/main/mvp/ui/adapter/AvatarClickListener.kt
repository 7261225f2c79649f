/*
 * Handles a tap on the avatar in the user header. It logs a statistics event, then either shows
 * the user's avatar through ShowHeadActivity's self type when logged in, or opens the login page
 * otherwise.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import mine.main.mvp.ui.activity.ShowHeadActivity
import mine.main.net.MineFragmentItemBean

internal class AvatarClickListener(private val bean: MineFragmentItemBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        UmStatistic.eventLog("mine_homepage", EventMap.getOneParamMap("from", "个人主页"))
        if (UserInfoExt.isLogin) {
            // If mineUserBean or its avatar is null, the tap does nothing beyond the logged event.
            bean.mineUserBean?.avatar?.apply {
                RouterHelper.showHeadAct(this, ShowHeadActivity.typeSelf)
            }
        } else {
            RouterHelper.showLoginPage()
        }
    }
}
