package mine.main.contract.view

import com.pelletia.library.api.UserInfoResult

/**
 * What the one-key login/bind screen hears from its presenter.
 */
interface OneKeyLoginView : com.jess.arms.mvp.IView {
    /** The phone number was bound. */
    fun onSuccessFinish()

    /** The login was refused with the account's record (frozen, or waiting to be deleted). */
    fun onAccountFrozen(code: Int, msg: String, userInfoResult: UserInfoResult)

    /** Logged in, but the full user info could not be fetched. */
    fun onUserInfoFailed()

    /** Logged in and the full user info is saved. */
    fun onUserInfoLoaded(userInfoResult: UserInfoResult)
}
