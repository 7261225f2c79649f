package circle.main.di2

import circle.main.contract.CircleRankModel2
import circle.main.contract.CircleRankView
import circle.main.mvp.model.CircleRankModel

/**
 * Holds the view given at construction; CircleRankModel is exposed as CircleRankModel2.
 */
class CircleRankModule(private val view: CircleRankView) {

    fun provideView(): CircleRankView = view

    fun provideModel(model: CircleRankModel): CircleRankModel2 = model
}
