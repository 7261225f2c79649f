/*
 * Signs in through the model and reports the check-in result to the view, together with the reward
 * value given at construction.
 */
package cn.valmevik.welfareCom.mvp.presenter

import observer.ResponseObserver
import bean.CheckInInfo
import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract
import com.valmevik.box.corelibrary.utils.bindLifecycle

/**
 * reward is never checked or changed here; it only travels to signInSuccess. Failed responses are
 * left to ResponseObserver's own onRspFail.
 */
class SignInAction(private val reward: Int) : (IntegralCenterContract.IModel, IntegralCenterContract.IView) -> Unit {

    override fun invoke(model: IntegralCenterContract.IModel, view: IntegralCenterContract.IView) {
        model.signIn()
                .bindLifecycle(view)
                .subscribe(object : ResponseObserver<CheckInInfo> {

                    override fun onRspSuccess(data: CheckInInfo?) {
                        view.signInSuccess(data, reward)
                    }

                    // Network errors are ignored for sign-in.
                    override fun onNetWorkError() {
                    }

                })
    }
}
