/*
 * Fetches the widget list and hands it to the view. loadWidgetList subscribes to the model's
 * observable, bound to the view through bindLifecycleToDestory. A non-null result goes to
 * showWidgetList. On a response error, the base handling runs first and then the message goes to
 * onFail.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.SelectedDeskSmallWidgetModelContract
import widget.main.contract.SelectedDeskSmallWidgetViewContract
import widget.main.net.WidgetListBean
import javax.inject.Inject

class SelectedDeskSmallWidgetPresenter @Inject constructor(model: SelectedDeskSmallWidgetModelContract, rootView: SelectedDeskSmallWidgetViewContract) : BasePresenter<SelectedDeskSmallWidgetModelContract, SelectedDeskSmallWidgetViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

fun loadWidgetList() {
mModel.getWidgetList()
    .bindLifecycleToDestory(mRootView)
    .subscribe(object : CommHandleSubscriber<WidgetListBean>() {
        // The whole bean is passed on, not just its list; a null bean means the view is not
        // called.
        override fun onResult(bean: WidgetListBean?) {
            bean?.let {
                mRootView.showWidgetList(it)
            }
        }
        // The base handler runs before the view is told, so onFail always comes after the shared
        // error handling.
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
