package mine.main.contract

import com.pelletia.library.api.UserInfoResult

interface UserInfoView : com.jess.arms.mvp.IView {
    override fun showLoading()
    fun showUserInfo(info: UserInfoResult)
    /**
     * Called only when the error answer carried a user (a frozen or deregistering account).
     */
    fun onUserInfoResult(code: Int, msg: String, result: UserInfoResult)
}
