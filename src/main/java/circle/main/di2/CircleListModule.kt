package circle.main.di2

import circle.main.contract.CircleRecommendView
import circle.main.contract.CircleTrendModel
import circle.main.mvp.model.CircleListModel
import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel

class CircleListModule(private val view: CircleRecommendView) {

    fun provideView(): CircleRecommendView = view

    /**
     * Returns the same view object as provideView; this compiles only because CircleRecommendView
     * is also a PostMainContract.View.
     */
    fun providePostMainView(): PostMainContract.View = view

    fun provideCircleListModel(model: CircleListModel): CircleTrendModel = model

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model = model
}
