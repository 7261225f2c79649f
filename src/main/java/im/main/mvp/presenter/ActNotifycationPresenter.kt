/*
 * Requests system push messages from the model, runs the request through `applyIoSchedulers`, and
 * hands the result to the view. Failures stop at the base `CommHandleSubscriber` handling, so the
 * view is never told about them.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.ActNotifyContract
import im.main.contract.view.ActNotifycationContractView
import im.main.net.SystemPushMessageResult

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ActNotifycationPresenter @Inject
constructor(model: ActNotifyContract, rootView: ActNotifycationContractView) : BasePresenter<ActNotifyContract, ActNotifycationContractView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: AppManager
    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 获取系统推送消息
     */
    fun loadSystemPushMessages(next_time: String) {
        // next_time is passed through unchanged. If mModel is null, the ?. chain ends here and no
        // request is made.
        mModel?.getSystemPushMessages(next_time)
                ?.applyIoSchedulers()
                ?.subscribe(object : CommHandleSubscriber<SystemPushMessageResult>() {
                    override fun onResult(result: SystemPushMessageResult?) {
                       // result can be null and is handed to the view as it is, so
                       // `showSystemPushMessages` must accept null.
                       mRootView?.showSystemPushMessages(result)
                    }

                    // This only delegates to the base class, so a transport error reaches no view
                    // callback.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    // A server-side error code is also left to the base handling alone.
                    override fun onRspError(i: Int, msg: String, fromCache: Boolean) {
                        super.onRspError(i, msg, fromCache)
                    }
                })

    }
}
