package circle.main.di2

import circle.main.contract.CircleSearchModel
import circle.main.contract.CircleSearchView
import circle.main.mvp.model.CircleMemberListModel

/**
 * Holds the view given at construction; the concrete model is exposed as CircleSearchModel.
 */
class CircleMemberListModule(private val view: CircleSearchView) {

    fun provideView(): CircleSearchView = view

    fun provideModel(model: CircleMemberListModel): CircleSearchModel = model
}
