/*
 * Drives a reply-messages screen. markMessageType asks the model to clear one message type and
 * then calls onReplyMessagesRead, and loadAtMeList fetches the current page of comment replies. It
 * follows the same flow as LikeMePresenter, with reply calls in place of like ones.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.ReplyContractModel
import im.main.contract.view.ReplyView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ReplyPresenter(model: ReplyContractModel, rootView: ReplyView) :
    BasePresenter<ReplyContractModel, ReplyView>(model, rootView) {
    /**
     * Filled by injection after construction, as are the next three fields.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun  markMessageType(msg_type: String){
        mModel?.clearMessages(msg_type)?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<String>() {

                // The error overrides only call super, so a failed clear leaves the view without
                // onReplyMessagesRead or any other callback.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                }

                // Runs for any result, null included; s itself is not inspected.
                override fun onResult(s: String?) {
                    mRootView?.onReplyMessagesRead()
                }

            })
    }
    /**
     * Fetches the current reply-list page through getCommentReplies. Display and paging go to
     * CommBaseListBeanSubscriber, which is given this presenter and the view.
     */
    fun  loadAtMeList(){
        mModel?.getCommentReplies( getPage())
            ?.applyIoSchedulers()
            ?.subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
