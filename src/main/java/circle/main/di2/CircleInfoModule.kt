package circle.main.di2

import circle.main.contract.CircleDetailView
import circle.main.contract.CircleInfoModel2
import circle.main.mvp.model.CircleInfoModel

/**
 * Holds the view given at construction; CircleInfoModel is exposed as CircleInfoModel2.
 */
class CircleInfoModule(private val view: CircleDetailView) {

    fun provideView(): CircleDetailView = view

    fun provideModel(model: CircleInfoModel): CircleInfoModel2 = model
}
