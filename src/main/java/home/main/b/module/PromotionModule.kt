/*
 * Returns the view passed to the constructor as SceneContractView, and returns a given
 * PromotionModel unchanged as SceneContractModel.
 */
package home.main.b.module

import home.main.c.contract.SceneContractModel
import home.main.c.contract.SceneContractView
import home.main.mvp.model.PromotionModel

class PromotionModule(private val view: SceneContractView) {
    fun providePromotionView(): SceneContractView {
        return view
    }

    fun providePromotionModel(model: PromotionModel): SceneContractModel {
        return model
    }
}
