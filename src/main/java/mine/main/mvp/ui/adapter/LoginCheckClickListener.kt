/*
 * Tap handler that does nothing for a logged-in user and opens the login page for anyone else.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt

internal object LoginCheckClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (UserInfoExt.isLogin) return
        RouterHelper.showLoginPage()
    }


}
