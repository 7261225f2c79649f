/*
 * Fetches lottery info and routes the outcome to the view. Success hides the loading page and
 * hands over the data, a failed response shows an error page with the response message, and a
 * network error shows the network error page.
 */
package cn.valmevik.welfareCom.mvp.presenter

import observer.ResponseObserver
import bean.LotteryBean
import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.bindLifecycle

/**
 * hasCheckin and needTimer are not read here; they are only passed unchanged to
 * getLotteryInfoSuccess along with the data.
 */
class GetLotteryInfoAction(private val hasCheckin: Int
                           , private val needTimer: Boolean) : (IntegralCenterContract.IModel, IntegralCenterContract.IView) -> Unit {

    override fun invoke(model: IntegralCenterContract.IModel, view: IntegralCenterContract.IView) {
        model.getLotteryInfo()
                .bindLifecycle(view)
                .subscribe(object : ResponseObserver<LotteryBean> {

                    override fun onRspSuccess(data: LotteryBean?) {
                        view.hideLoadingPage()
                        view.getLotteryInfoSuccess(data, hasCheckin, needTimer)
                    }

                    override fun onRspFail(code: Int, msg: String, showToast: Boolean) {
                        super.onRspFail(code, msg, showToast)
                        view.showErrorPage(R.drawable.ic_circle_empty_message, msg)
                    }

                    override fun onNetWorkError() {
                        view.showNetWorkErrorPage()
                    }

                })
    }
}
