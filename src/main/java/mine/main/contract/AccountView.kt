/*
 * View contract for account screens; showLoading is redeclared from IView, and each failure
 * reports a code and a message.
 */
package mine.main.contract

import com.pelletia.library.api.UserInfoResult

interface AccountView : com.jess.arms.mvp.IView {
    fun showAccountInfo(info: UserInfoResult)
    fun showError()
    override fun showLoading()
    fun onActionFailed(code: Int, msg: String)
    fun onFollowResult(code: Int, msg: String)
}
