/*
 * Fetches the widget types from the model and passes them to the view. Each call to loadWidgetType
 * makes a new subscription, bound to the view through bindLifecycleToDestory. Only a non-null type
 * list reaches showWidgetTypes. On a response error, the base handling runs before the message
 * goes to onFail.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.WidgetsTypeBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.WidgetRecommendModelContract
import widget.main.contract.WidgetRecommendViewContract
import javax.inject.Inject

class WidgetRecommendPresenter @Inject constructor(model: WidgetRecommendModelContract, rootView: WidgetRecommendViewContract) : BasePresenter<WidgetRecommendModelContract, WidgetRecommendViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

     fun loadWidgetType() {
        mModel.getWidgetType()
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<WidgetsTypeBean>() {
                // The view is called only when both the bean and its list are non-null; otherwise
                // nothing is shown for this call.
                override fun onResult(bean: WidgetsTypeBean?) {
                    bean?.list?.let {
                        mRootView.showWidgetTypes(it)
                    }
                }

                // The base subscriber handles the error first, and then the view receives the same
                // message.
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
