/*
 * Runs three login-related requests that all report to one shared subscriber. login and
 * loginByOther submit a map from the caller and do nothing when it is null, while fetchUserInfo
 * needs no input. Each binds its stream to the root view and subscribes loginSubscriber. On
 * success the subscriber stores the login user info and posts a login event, then starts a further
 * user info fetch whose result is saved and shown.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.base.CommHandleLoginSubscriber
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.OnUserInfoListener
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.UserInfoModel
import mine.main.contract.UserInfoView

class LoginActivityPresenter(model: UserInfoModel, rootView: UserInfoView) :
    BasePresenter<UserInfoModel, UserInfoView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * A null map means no request and no callback to the view.
     */
    fun login(data: Map<String, String>?) {
        if (null != data) {
            mModel.submitUserInfo(data).bindLifecycleToDestory(mRootView)
                .subscribe(loginSubscriber)
        }
    }

    fun fetchUserInfo() {
        mModel.loadUserInfo().bindLifecycleToDestory(mRootView)
            .subscribe(loginSubscriber)
    }

    fun loginByOther(data: Map<String, String>?) {
        if (null != data) {
            mModel.queryUserInfo(data)
                .bindLifecycleToDestory(mRootView)
                .subscribe(loginSubscriber)
        }
    }

    /**
     * One subscriber instance serves all three requests, so its callbacks cannot tell which call
     * produced a result.
     */
    private val loginSubscriber = object : CommHandleLoginSubscriber<UserInfoResult>() {
        override fun onRspError(code: Int, msg: String, flag: Boolean, result: UserInfoResult?) {
            super.onRspError(code, msg, flag, result)
            // The view hears about an error only when that error carries a result; errors without
            // one get only the base handling.
            result?.let {
                mRootView.onUserInfoResult(code, msg, result)
            }
        }

        override fun onResult(result: UserInfoResult?) {
            if (null != result) {
                // The save and the login event need user_info, but the follow-up user info fetch
                // below runs for any non-null result.
                result.user_info?.let {
                    //登录成功后拉取用户信息
                    UserInfoExt.saveLoginUserInfo(it)
                    com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_LOGIN_SUCCESS")
                }
                GetUserInfoExt.getUserInfo(mRootView, object : OnUserInfoListener {
                    override fun onUserInfoSuccess(userInfoResult: UserInfoResult) {
                        // The fetched info is saved before the view is asked to show it.
                        UserInfoExt.saveUserInfo(userInfoResult)
                        mRootView.showUserInfo(userInfoResult)
                    }

                    override fun onUserInfoFail() {
                        mRootView.showLoading()
                    }

                }, 1)
            }
        }
    }
}
