/*
 * Opens the login page when the logged-out empty view is tapped.
 */
package im.main.mvp.ui.fragment

import android.view.View

import com.pelletia.library.arouter.RouterHelper

//登录点击
internal object LoginClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterHelper.showLoginPage()
    }

}
