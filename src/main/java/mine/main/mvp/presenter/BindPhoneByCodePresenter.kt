/*
 * Presenter for binding a phone number with a verification code: sendVerifyCode asks the model to
 * send a code, then bindPhone submits the phone and the code. A successful bind stores the
 * returned user info locally, posts EVENT_BIND_PHONE_SUCCESS through EventBusManager and reports
 * onSubmitSuccess to the view. Both requests are tied to the view with bindLifecycleToDestory.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.showToastShort
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.AccountExtraModel
import mine.main.contract.SecondaryView

@ActivityScope
class BindPhoneByCodePresenter @Inject constructor(
    model: AccountExtraModel,
    rootView: SecondaryView
) :
    BasePresenter<AccountExtraModel, SecondaryView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun sendVerifyCode(phone: String) {
        mModel.sendBindCode(phone)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<EmptyBean>() {
                override fun onResult(bean: EmptyBean?) {
                    // A successful send is reported through onRetry; the EmptyBean body carries
                    // nothing to read.
                    mRootView.onRetry()
                }

                override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                    // The base handler is called first so its default error handling still runs
                    // before the view receives the code and message through onSecondaryFailed.
                    super.onRspError(code, msg, showToast)
                    mRootView.onSecondaryFailed(code, msg)
                }
            })
    }

    fun bindPhone(phone: String, verifyCode: String) {
        mModel.bindPhone(phone, verifyCode)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<UserInfoResult>() {
                // The success toast shows even when userInfoResult is null, but saving, the event
                // and onSubmitSuccess only run with a non-null result.
                override fun onResult(userInfoResult: UserInfoResult?) {
                    "手机号绑定成功".showToastShort()
                    userInfoResult?.run {
                        //更新本地用户信息
                        UserInfoExt.saveUserInfo(this)
                        // Runs after saveUserInfo, so the local profile has already been updated
                        // by the time the event is posted.
                        EventBusManager.getInstance().post(0, "EVENT_BIND_PHONE_SUCCESS")
                        mRootView.onSubmitSuccess()
                    }
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
