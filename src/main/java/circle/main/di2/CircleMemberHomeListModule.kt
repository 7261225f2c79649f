package circle.main.di2

import circle.main.contract.CircleMemberModel
import circle.main.contract.CircleMemberView
import circle.main.mvp.model.CircleMemberHomeListModel

/**
 * Holds the view given at construction; the concrete model is exposed as CircleMemberModel.
 */
class CircleMemberHomeListModule(private val view: CircleMemberView) {

    fun provideView(): CircleMemberView = view

    fun provideModel(model: CircleMemberHomeListModel): CircleMemberModel = model
}
