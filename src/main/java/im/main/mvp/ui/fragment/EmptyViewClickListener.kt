/*
 * Retries IM login when a logged-in user taps the empty view; when logged out, taps do nothing.
 */
package im.main.mvp.ui.fragment

import android.view.View

import com.pelletia.library.custom.UserInfoExt

import im.main.Utils.ImLoginHelper

//空数据View点击监听
internal object EmptyViewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (UserInfoExt.isLogin()) {
            ImLoginHelper.login()
        }
    }

}
