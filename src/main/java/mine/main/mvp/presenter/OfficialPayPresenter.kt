/*
 * Creates a payment order and then checks its payment status. createOrder sends the goods id, pay
 * type, age period and sex, and hands the OrderResult to showOrderStatus. queryPayResult takes an
 * order number and reports the PayResult to showPayStatus. queryPayResult calls hideLoading both
 * on a result and on a server refusal, so a loading indicator shown before it is closed on those
 * two paths.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.hideLoading
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.PayModel
import mine.main.contract.PayView
import mine.main.net.OrderResult
import mine.main.net.PayResult

class OfficialPayPresenter @Inject constructor(model: PayModel, rootView: PayView) :
        BasePresenter<PayModel, PayView>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun createOrder(goods_id: Int, paytype: Int, ext_age_period: String, ext_sex: String) {
        mModel.loadOrderStatus(goods_id, paytype, ext_age_period, ext_sex)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<OrderResult>() {
                    override fun onResult(result: OrderResult?) {
                        mRootView.showOrderStatus(result)
                    }
                })
    }

    fun queryPayResult(orderNum: String) {
        // Unlike createOrder, this request is not bound with bindLifecycleToDestory.
        mModel.loadPayStatus(orderNum)
                .subscribe(object : CommHandleSubscriber<PayResult>() {
                    override fun onResult(result: PayResult?) {
                        // A null PayResult is passed through too. The view is updated before
                        // hideLoading runs.
                        mRootView.showPayStatus(result)
                        hideLoading()
                    }

                    // onError is not overridden, so a network failure reaches neither hideLoading
                    // nor the view from this subscriber.
                    override fun onRspError(code: Int, msg: String, showError: Boolean) {
                        super.onRspError(code, msg, showError)
                        hideLoading()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
