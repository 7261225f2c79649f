package mine.main.mvp.presenter

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.base.CommHandleLoginSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.OnUserInfoListener
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.showToastShort
import javax.inject.Inject
import mine.main.contract.view.OneKeyLoginView
import mine.main.net.MineApiDao

/**
 * One-key (operator token) login and phone binding. The calls go straight to MineApiDao, so no model
 * is bound.
 */
class OneKeyLoginPresenter @Inject constructor(rootView: OneKeyLoginView) :
        BasePresenter<IModel, OneKeyLoginView>(rootView) {

    /**
     * Logs in with the operator's token. A refusal with the account's record goes to onAccountFrozen;
     * on success the login is saved, EVENT_LOGIN_SUCCESS is posted and the full user info fetched.
     */
    fun loginByToken(token: String) {
        MineApiDao.loginOnce(token).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleLoginSubscriber<UserInfoResult>() {
                override fun onRspError(code: Int, msg: String, flag: Boolean, result: UserInfoResult?) {
                    super.onRspError(code, msg, flag, result)
                    result?.let { mRootView.onAccountFrozen(code, msg, it) }
                }

                override fun onResult(result: UserInfoResult?) {
                    if (null == result) {
                        return
                    }
                    result.user_info?.let {
                        UserInfoExt.saveLoginUserInfo(it)
                        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_LOGIN_SUCCESS")
                    }
                    GetUserInfoExt.getUserInfo(mRootView, object : OnUserInfoListener {
                        override fun onUserInfoSuccess(userInfoResult: UserInfoResult) {
                            UserInfoExt.saveUserInfo(userInfoResult)
                            mRootView.onUserInfoLoaded(userInfoResult)
                        }

                        override fun onUserInfoFail() {
                            mRootView.onUserInfoFailed()
                        }
                    }, 1)
                }
            })
    }

    /**
     * Binds the phone number the operator's token stands for to the logged-in account (the server
     * knows the account from the session; userId is the account the screen was opened for).
     */
    fun bindPhoneByToken(token: String, userId: Int) {
        MineApiDao.bindOnce(token).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<UserInfoResult>() {
                override fun onResult(userInfoResult: UserInfoResult?) {
                    "手机号绑定成功".showToastShort()
                    userInfoResult?.run {
                        UserInfoExt.saveUserInfo(this)
                        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_BIND_PHONE_SUCCESS")
                        mRootView.onSuccessFinish()
                    }
                }
            })
    }

    /**
     * Only delegates to the base teardown; nothing else is held here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
