package circle.main.di2

import circle.main.contract.CircleCategoryModel
import circle.main.contract.CircleCategoryView
import circle.main.mvp.model.CircleSortModel

/**
 * Holds the view given at construction; the concrete model is exposed as CircleCategoryModel.
 */
class CircleSortModule(private val view: CircleCategoryView) {

    fun provideView(): CircleCategoryView = view

    fun provideModel(model: CircleSortModel): CircleCategoryModel = model
}
