/*
 * Fetches a message count through the model and hands the bean to the view. BasePresenter supplies
 * mModel and mRootView, and the lateinit fields are set by injection after construction.
 * loadMessageCount is the only method that sends a request. Its work runs on the schedulers set by
 * applyIoSchedulers.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.MessageCountBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.ConversationContract
import im.main.contract.view.ConversationContractView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ConversationPresenter @Inject
constructor(model: ConversationContract, rootView: ConversationContractView) : BasePresenter<ConversationContract, ConversationContractView>(model, rootView) {
    // These fields stay unset until injection finishes, so reading one earlier throws
    // UninitializedPropertyAccessException.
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

    // Takes no arguments. Each call subscribes again, so calling it twice sends two requests and
    // may trigger two showMessageCount callbacks.
    fun loadMessageCount() {
        // Skipped entirely when mModel is null. The bean, possibly null, goes straight to
        // showMessageCount.
        mModel?.getMessageCount()
                ?.applyIoSchedulers()
                ?.subscribe(object : CommHandleSubscriber<MessageCountBean>() {
                    override fun onResult(bean: MessageCountBean?) {
                        // A null mRootView at delivery time drops the bean silently.
                        mRootView?.showMessageCount(bean)
                    }

                    // Errors are handled by CommHandleSubscriber only, and the view gets no
                    // callback.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onRspError(i: Int, msg: String, fromCache: Boolean) {
                        super.onRspError(i, msg, fromCache)
                    }
                })

    }


}
