/*
 * A stateless singleton action that starts the scratch sign-in and hands the result to a
 * SignInScratchObserver for the same view.
 */
package cn.valmevik.welfareCom.mvp.presenter

import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract
import com.valmevik.box.corelibrary.utils.bindLifecycle

object SignInScratchAction : (IntegralCenterContract.IModel, IntegralCenterContract.IView) -> Unit {

    override fun invoke(model: IntegralCenterContract.IModel, view: IntegralCenterContract.IView) {
        model.signInScratch()
                .bindLifecycle(view)
                .subscribe(SignInScratchObserver(view))
    }

}
