package mine.main.contract

import mine.main.net.EditUserInfoResultInfo

interface EditUserInfoView : com.jess.arms.mvp.IView {
    fun showEditUserInfo(info: EditUserInfoResultInfo)
    /**
     * Message is nullable, so implementers need fallback text when none is given.
     */
    fun showEditError(msg: String?)
}
