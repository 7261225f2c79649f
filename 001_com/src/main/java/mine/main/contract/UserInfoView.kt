package mine.main.contract

import com.pelletia.library.api.UserInfoResult

interface UserInfoView : com.jess.arms.mvp.IView {
    fun showUserInfoLoading()
    fun showUserInfo(info: UserInfoResult)
    /**
     * Result is nullable, so a report may carry code and msg without any user data.
     */
    fun onUserInfoResult(code: Int, msg: String, result: UserInfoResult?)
}
