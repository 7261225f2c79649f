package circle.main.di2

import circle.main.contract.RankModel
import circle.main.contract.RankView
import circle.main.mvp.model.CircleRankListModel

/**
 * Holds the view given at construction; the concrete model is exposed as RankModel.
 */
class CircleRankListModule(private val view: RankView) {

    fun provideView(): RankView = view

    fun provideModel(model: CircleRankListModel): RankModel = model
}
