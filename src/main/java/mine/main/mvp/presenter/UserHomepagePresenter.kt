/*
 * Loads a user's homepage data and handles unfollowing. loadUserCenter fetches one user's center
 * data for UserCenterView. cancelAttention unfollows a user, broadcasts that on EventBusManager,
 * and then notifies the view. Both requests are bound to the view's lifecycle.
 */
package mine.main.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import find.bean.AttentionBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import mine.main.contract.UserCenterModel
import mine.main.contract.UserCenterView
import mine.main.net.UserCenterResult

class UserHomepagePresenter @Inject constructor(model: UserCenterModel, rootView: UserCenterView) :
    BasePresenter<UserCenterModel, UserCenterView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    fun cancelAttention(userId: Int) {
        mModel.cancelAttentionUser(userId).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String>() {
                // Runs on any success, even with a null payload, since the reply body is never
                // read.
                override fun onResult(t: String?) {
                    // The bean is built from 0 and the user id and posted under the tag
                    // EVENT_CANCEL_ATTENTION before the view is told.
                    val bean = AttentionBean(0, userId)
                    com.jess.arms.integration.EventBusManager.getInstance().post(bean, "EVENT_CANCEL_ATTENTION")
                    mRootView.onJoinCircleSuccess()
                }
            })
    }

    fun loadUserCenter(mUserId: Int) {
        mModel.userCenter(mUserId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<UserCenterResult>() {
                override fun onResult(result: UserCenterResult?) {
                    // A null result leaves the view unchanged.
                    result?.apply {
                        mRootView.showUserCenter(this)
                    }
                }

                override fun onRspError(code: Int, msg: String, isFilter: Boolean) {
                    // false is passed in place of the incoming isFilter flag; after that, the view
                    // gets the raw code and message through showAttentionResult.
                    super.onRspError(code, msg, false)
                    mRootView.showAttentionResult(code, msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
