/*
 * Loads sign-in info and reports it to the view. A failed response shows an error page with the
 * response message, and a network error shows the network error page.
 */
package cn.valmevik.welfareCom.mvp.presenter

import observer.ResponseObserver
import bean.SignInInfo
import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.bindLifecycle

/**
 * onlySignInfo is passed unchanged to getSignInfoSuccess. Unlike the lottery action, success here
 * does not hide the loading page.
 */
class GetSignInInfoAction(private val onlySignInfo: Boolean) : (IntegralCenterContract.IModel, IntegralCenterContract.IView) -> Unit {

    override fun invoke(model: IntegralCenterContract.IModel, view: IntegralCenterContract.IView) {
        model.getSignInInfo()
                .bindLifecycle(view)
                .subscribe(object : ResponseObserver<SignInInfo> {

                    override fun onRspSuccess(data: SignInInfo?) {
                        view.getSignInfoSuccess(data, onlySignInfo)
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
