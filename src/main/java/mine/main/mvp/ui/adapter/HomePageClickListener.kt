/*
 * Singleton tap handler that logs a statistics event, then opens the home page for
 * UserInfoExt.userId when logged in, or the login page otherwise; being an object, one instance
 * serves every bind.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

internal object HomePageClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        UmStatistic.eventLog("mine_homepage", EventMap.getOneParamMap("from", "头像"))
        if (UserInfoExt.isLogin) {
            val userId = UserInfoExt.userId
            RouterHelper.showUserHomePage(userId)
        } else {
            RouterHelper.showLoginPage()
        }
    }
}
