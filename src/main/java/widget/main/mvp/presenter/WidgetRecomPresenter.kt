/*
 * Runs two independent requests, one for recommended widgets of a type and one for the selected
 * widgets. Both are bound to the view through bindLifecycleToDestory, and both use the same error
 * path: the base handling runs first, then the view's onFail. The two calls share no state and
 * need no fixed order, so their results can reach the view in any order.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.WidgetRecomModelContract
import widget.main.contract.WidgetRecomViewContract
import widget.main.net.WidgetSelectedBean
import widget.main.net.WidgetsRecommendV2
import javax.inject.Inject

class WidgetRecomPresenter @Inject constructor(model: WidgetRecomModelContract, rootView: WidgetRecomViewContract) : BasePresenter<WidgetRecomModelContract, WidgetRecomViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

/**
 * type is passed unchanged to getRecommendV2; each call starts a new subscription, even if an
 * earlier one is still pending.
 */
fun loadRecommendWidgets(type:Int) {
mModel.getRecommendV2(type)
.bindLifecycleToDestory(mRootView)
.subscribe(object : CommHandleSubscriber<WidgetsRecommendV2>() {
    // The whole recommendation object goes to showRecommendV2; a null response does not reach the
    // view.
    override fun onResult(v: WidgetsRecommendV2?) {
        v?.let {
            mRootView.showRecommendV2(it)
        }
    }
    // The shared handling comes before onFail, so the view hears about the failure last.
    override fun onRspError(code: Int, msg: String, flag: Boolean) {
        super.onRspError(code, msg, flag)
        mRootView.onFail(msg)
    }
})
}

/**
 * Unlike loadRecommendWidgets, this takes no argument and unwraps the list before passing it on.
 */
fun loadSelectedWidgets() {
    mModel.getSelectedWidgetListV2()
        .bindLifecycleToDestory(mRootView)
        .subscribe(object :
            CommHandleSubscriber<BaseListBean<WidgetSelectedBean>>() {
            override fun onRspError(code: Int, msg: String, flag: Boolean) {
                super.onRspError(code, msg, flag)
                mRootView.onFail(msg)
            }
            // Both the bean and its list must be non-null; otherwise showSelectedWidgets is
            // skipped and the view keeps no record of the empty reply.
            override fun onResult(bean: BaseListBean<WidgetSelectedBean>?) {
                bean?.list?.let {
                    mRootView.showSelectedWidgets(it)
                }
            }
        })
}

override fun onDestroy() {
super.onDestroy()
}
}
