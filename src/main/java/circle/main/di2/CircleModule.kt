package circle.main.di2

import circle.main.contract.SharedCircleModel
import circle.main.contract.SharedCircleView
import circle.main.mvp.model.CircleModel

/**
 * Holds the view given at construction; CircleModel is exposed as SharedCircleModel.
 */
class CircleModule(private val view: SharedCircleView) {

    fun provideView(): SharedCircleView = view

    fun provideModel(model: CircleModel): SharedCircleModel = model
}
