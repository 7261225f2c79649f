/*
 * View contract that shows user info detail or a field error message.
 */
package mine.main.contract

import mine.main.net.EditUserInfoResultInfo

interface EditUserInfoDetailView : com.jess.arms.mvp.IView {
    fun showEditUserInfoDetail(info: EditUserInfoResultInfo)
    fun showEditFieldError(msg: String)
}
