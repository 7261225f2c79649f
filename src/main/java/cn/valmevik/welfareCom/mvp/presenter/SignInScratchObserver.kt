/*
 * Forwards a scratch sign-in result, possibly null, to signInScratchSuccess. This observer itself
 * never calls an error-page method on the view.
 */
package cn.valmevik.welfareCom.mvp.presenter

import observer.ResponseObserver
import bean.CheckInInfo
import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract

class SignInScratchObserver(private val view: IntegralCenterContract.IView) : ResponseObserver<CheckInInfo> {

    // Network errors are ignored for the scratch sign-in.
    override fun onNetWorkError() {
    }

    /**
     * Only delegates to the inherited handling and adds no view update.
     */
    override fun onRspFail(code: Int, msg: String, showToast: Boolean) {
        super.onRspFail(code, msg, showToast)
    }

    override fun onRspSuccess(data: CheckInInfo?) {
        view.signInScratchSuccess(data)
    }
}
