/*
 * View contract that receives either the edited user info or an error message.
 */
package mine.main.contract

import mine.main.net.EditUserInfoResultInfo

interface EditUserInfoView : com.jess.arms.mvp.IView {
    fun showEditUserInfo(info: EditUserInfoResultInfo)
    fun showEditError(msg: String)
}
