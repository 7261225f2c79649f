/*
 * Drives phone login in two steps: sendSmsCode asks the model to send a code to a number, and
 * loginByPhone submits the number and code through the model's loginByPassword. Failures of the
 * code request go to onActionFailed. Failures of the login request, including a missing result or
 * missing user_info, go to onFollowResult. A successful login saves the login user info and posts
 * a login event, then fetches the full user info, saves it and shows it with showAccountInfo.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.OnUserInfoListener
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.AccountModel
import mine.main.contract.AccountView

class LoginByPhonePresenter(model: AccountModel, rootView: AccountView) :
    BasePresenter<AccountModel, AccountView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 发送验证码
     */
    fun sendSmsCode(phone: String) {
        // The phone number is not checked here, so even an empty string is sent to the model.
        mModel.sendVerifyCode(phone).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<EmptyBean>() {

                override fun onResult(bean: EmptyBean?) {
                    mRootView.showError()
                }

                // The base error handling runs first, and only then is the view given the code and
                // message.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onActionFailed(code, msg)
                }
            })
    }

    /**
     * 登录
     */
    fun loginByPhone(phone: String, verifyCode: String) {
        mModel.loginByPassword(phone, verifyCode).bindLifecycleToDestory(mRootView)
            .subscribe(loginSubscriber)
    }

    /**
     * Serves loginByPhone only. A missing result and a missing user_info are each reported through
     * onFollowResult with its own fixed negative code instead of being dropped.
     */
    private val loginSubscriber = object : CommHandleSubscriber<UserInfoResult>() {

        override fun onResult(result: UserInfoResult?) {
            if (null != result) {
                val userInfo = result.user_info
                if (null != userInfo) {
                    //登录成功后拉取用户信息
                    UserInfoExt.saveLoginUserInfo(userInfo)
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_LOGIN_SUCCESS")

                    GetUserInfoExt.getUserInfo(mRootView, object : OnUserInfoListener {
                        override fun onUserInfoSuccess(userInfoResult: UserInfoResult) {
                            UserInfoExt.saveUserInfo(userInfoResult)
                            mRootView.showAccountInfo(userInfoResult)
                        }

                        override fun onUserInfoFail() {
                            mRootView.showLoading()
                        }

                    }, 1)
                } else {
                    // Reached when the response exists but user_info is null; nothing is saved and
                    // no login event is posted.
                    mRootView.onFollowResult(-6417, "登录->用户信息获取失败")
                }
            } else {
                mRootView.onFollowResult(-6418, "登录->返回信息null")
            }
        }

        // Errors reported to this subscriber share onFollowResult with the local failures above,
        // so the view can tell them apart only by code and message.
        override fun onRspError(code: Int, msg: String, flag: Boolean) {
            super.onRspError(code, msg, flag)
            mRootView.onFollowResult(code, msg)
        }
    }
}
