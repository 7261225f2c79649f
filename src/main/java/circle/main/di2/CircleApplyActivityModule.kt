package circle.main.di2

import circle.main.contract.CircleActivityModel
import circle.main.contract.CircleActivityView
import circle.main.mvp.model.CircleApplyActivityModel

/**
 * Holds the view given at construction; the concrete model is exposed as CircleActivityModel.
 */
class CircleApplyActivityModule(private val view: CircleActivityView) {

    fun provideView(): CircleActivityView = view

    fun provideModel(model: CircleApplyActivityModel): CircleActivityModel = model
}
