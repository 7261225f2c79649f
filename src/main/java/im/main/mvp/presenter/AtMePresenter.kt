/*
 * Loads the @-mention message list and clears messages of a given type. The list load passes both
 * the presenter and the view to `CommBaseListBeanSubscriber`, which takes care of showing the
 * page. `clearMessages` notifies the view only through `onResult`, so any failure leaves the view
 * unchanged.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.AtMeContract
import im.main.contract.view.AtMeContractView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AtMePresenter @Inject
constructor(model: AtMeContract, rootView: AtMeContractView) : BasePresenter<AtMeContract, AtMeContractView>(model, rootView) {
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

    fun loadAtMeList() {
        // page is not declared here. Its current value is read when the request is built.
        // mRootView is cast to IListView for the list subscriber, so a view that is not an IListView throws
        // ClassCastException.
        mModel?.getAtMessages(page)
                ?.applyIoSchedulers()
                ?.subscribe(CommBaseListBeanSubscriber(this, mRootView as com.jess.arms.mvp.IListView<im.main.net.AtMeListBean>))
    }

    fun clearMessages(msg_type: String) {
        // msg_type goes to the model untouched. With a null mModel the ?. chain makes no request
        // and nothing is reported.
        mModel?.clearMessages(msg_type)
                ?.applyIoSchedulers()
                ?.subscribe(object : CommHandleSubscriber<String>() {
                    // Errors get only the base handling, so `onMessagesCleared` is not called and
                    // the view gets no failure signal.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }

                    override fun onRspError(i: Int, msg: String, fromCache: Boolean) {
                        super.onRspError(i, msg, fromCache)
                    }

                    // The returned string is ignored. Any result, including null, counts as
                    // success.
                    override fun onResult(s: String?) {
                       mRootView?.onMessagesCleared()
                    }
                })
    }
}
