/*
 * Loads the tool list for the tools screen. The model's request is tied to the view's lifecycle. A
 * list goes to showToolList, and a response error gets the base handling and is passed on to the
 * view as a message.
 */
package tools.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.ToolsModel2
import tools.main.contract.ToolsViewContract
import tools.main.net.ToolListBean
import javax.inject.Inject

class ToolsPresenter @Inject constructor(model: ToolsModel2, rootView: ToolsViewContract) :
    BasePresenter<ToolsModel2, ToolsViewContract>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var commonLoader: ImageLoader
    @Inject
    lateinit var activityHolder: AppManager


    fun loadToolList() {
        // Nothing is requested when mModel is null. onResult shows the list only when both bean
        // and its list are non-null.
        mModel?.getToolList()?.bindLifecycleToDestory(mRootView)?.subscribe(object : CommHandleSubscriber<ToolListBean>() {
            override fun onResult(bean: ToolListBean?) {
                bean?.list?.apply { mRootView.showToolList(this) }
            }

            // super runs first, so the shared error handling still applies before onFail gets the
            // message.
            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                super.onRspError(code, msg, showToast)
                mRootView.onFail(msg)
            }
        })
    }


    override fun onDestroy() { super.onDestroy() }
}
