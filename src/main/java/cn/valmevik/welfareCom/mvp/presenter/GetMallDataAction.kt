/*
 * Requests mall data of the given type from the model and hands the result to a MallDataObserver
 * for the same view.
 */
package cn.valmevik.welfareCom.mvp.presenter

import cn.valmevik.welfareCom.mvp.contract.IntegralCenterContract
import com.valmevik.box.corelibrary.utils.bindLifecycle

class GetMallDataAction(private val type: Int) : (IntegralCenterContract.IModel, IntegralCenterContract.IView) -> Unit {

    override fun invoke(model: IntegralCenterContract.IModel, view: IntegralCenterContract.IView) {
        model.getMallData(type)
                .bindLifecycle(view)
                .subscribe(MallDataObserver(view))
    }

}
