/*
 * Loads one page of a user's follow list: loadFlow passes both user ids and the page from
 * getPage() to the model, and its subscriber forwards the result to showFlowList.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.FlowContract
import im.main.contract.view.FlowView
import im.main.net.FlowFansBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class FlowPresenter(model: FlowContract, rootView: FlowView) :
    BasePresenter<FlowContract, FlowView>(model, rootView) {
    /**
     * Injected after construction, as are the next three fields, so none of them holds a value
     * inside the constructor.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Loads one follow-list page the same way as loadFans. After the base handling, a failed
     * response also reaches the view through onFail.
     */
    fun loadFlow(user_id: String,my_user_id: String) {
        // No page argument is taken; getPage() supplies the page at call time.
        mModel?.getFlowList(user_id,my_user_id, getPage())?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<FlowFansBean>() {
                // A null bean is dropped, and the view gets neither showFlowList nor onFail.
                override fun onResult(bean: FlowFansBean?) {
                    if (bean != null) {
                        mRootView.showFlowList(bean)
                    }
                }
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
