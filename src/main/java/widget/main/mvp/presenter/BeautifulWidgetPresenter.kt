/*
 * Sends a batch of widget saves to the model and hands the widget list that comes back to the
 * view. saveBatch subscribes to the model's observable, bound to the view through
 * bindLifecycleToDestory. A successful result goes to showWidgets together with the caller's
 * widgetBean. An error with code 40001 is shown through showMessage5, and any other error code
 * goes to the base subscriber's handling.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.hideLoading
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.BeautifulWidgetModelContract
import widget.main.contract.BeautifulWidgetViewContract
import widget.main.net.WidgetBatchSave
import javax.inject.Inject

class BeautifulWidgetPresenter @Inject constructor(model: BeautifulWidgetModelContract, rootView: BeautifulWidgetViewContract) : BasePresenter<BeautifulWidgetModelContract, BeautifulWidgetViewContract>(model, rootView) {
    /**
     * Dagger fills this in after construction; because it is lateinit, reading it before injection
     * throws.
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
     * from is forwarded to the model together with list; widgetBean is not sent anywhere and is
     * only handed back to showWidgets next to the result.
     */
    fun saveBatch(list: List<WidgetBatchSave>, widgetBean: WidgetBean? = null, from:Int) {

        mModel.saveWidgetBatch(list,from).bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<BaseListBean<WidgetBean>>() {
            // hideLoading runs before the branch, so both error paths clear the loading state. For
            // example, code 40001 shows msg through showMessage5, while code 500 falls to the base
            // handler.
            override fun onRspError(code: Int, msg: String, flag: Boolean) {
                hideLoading()
                when (code) {
                    40001 -> {
                        mRootView.showMessage5(msg)
                    }
                    else -> {
                        super.onRspError(code, msg, flag)
                    }
                }
            }

            // A null bean or list reaches showWidgets as null, so the view must accept a missing
            // list.
            override fun onResult(bean: BaseListBean<WidgetBean>?) {
                mRootView.showWidgets(bean?.list, widgetBean)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
