/*
 * Loads the widget list for the view and deletes single user widgets. loadWidgetList works like
 * the other list loaders: a non-null result goes to showWidgetList, and a response error goes
 * through the base handler before onFail. deleteWidget2 sends only userWidgetId to the model and
 * reports the caller's position back through onDeleted. It hides the loading state after both the
 * next and the error callbacks.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.hideLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.SmallWidgetChooseModelContract
import widget.main.contract.SmallWidgetChooseViewContract
import widget.main.net.WidgetListBean
import javax.inject.Inject

class SmallWidgetChoosePresenter @Inject constructor(model: SmallWidgetChooseModelContract, rootView: SmallWidgetChooseViewContract) : BasePresenter<SmallWidgetChooseModelContract, SmallWidgetChooseViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

fun loadWidgetList() {
mModel.getWidgetList()
    .bindLifecycleToDestory(mRootView)
    .subscribe(object : CommHandleSubscriber<WidgetListBean>() {
        override fun onResult(bean: WidgetListBean?) {
            bean?.let {
                mRootView.showWidgetList(it)
            }
        }
        override fun onRspError(code: Int, msg: String, flag: Boolean) {
            super.onRspError(code, msg, flag)
            mRootView.onFail(msg)
        }
    })
}

/**
 * position is never sent to the server; it only travels back to onDeleted so the view knows which
 * entry to remove, e.g. 3 for the fourth item.
 */
fun deleteWidget2(position: Int, userWidgetId:Int) {
    mModel.deleteWidget(userWidgetId)
        .bindLifecycleToDestory(mRootView)
        .subscribe(object : CommHandleSubscriber<EmptyBean>() {
            // EmptyBean carries no data, so success is signalled only by calling onDeleted with
            // the stored position.
            override fun onResult(bean: EmptyBean?) {
                mRootView.onDeleted(position)
            }

            // Overriding onError and onNext instead of onRspError means hideLoading runs after the
            // base logic, both on a transport failure and on any response that arrives.
            override fun onError(t: Throwable) {
                super.onError(t)
                hideLoading()
            }

            // super.onNext runs first, so any onResult dispatch it triggers happens before loading
            // is hidden.
            override fun onNext(t: BaseResponse<EmptyBean>) {
                super.onNext(t)
                hideLoading()

            }

        })
}

override fun onDestroy() {
super.onDestroy()
}
}
