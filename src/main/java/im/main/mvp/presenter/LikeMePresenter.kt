/*
 * Drives a like-messages screen with two calls. markMessageType asks the model to clear messages
 * of one type and then tells the view they are read. loadAtMeList fetches the current page of like
 * messages and leaves display to CommBaseListBeanSubscriber.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.LikeMeContract
import im.main.contract.view.LikeMeView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class LikeMePresenter(model: LikeMeContract, rootView: LikeMeView) :
    BasePresenter<LikeMeContract, LikeMeView>(model, rootView) {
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

                // Both error overrides only call super, so on failure onLikeMessagesRead is never
                // called and the view gets no callback from here.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                }

                // Called whatever s holds, null included; the response body is not read.
                override fun onResult(s: String?) {
                    mRootView?.onLikeMessagesRead()

                }

            })
    }
    fun  loadAtMeList(){
        mModel?.getLikeMessages( getPage())
            ?.applyIoSchedulers()
            ?.subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
