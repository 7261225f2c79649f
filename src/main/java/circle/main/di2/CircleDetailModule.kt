package circle.main.di2

import circle.main.contract.CircleDetailModel2
import circle.main.contract.CircleHomeView
import circle.main.mvp.model.CircleDetailModel
import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel

class CircleDetailModule(private val view: CircleHomeView) {

    fun provideView(): CircleHomeView = view

    /**
     * Returns the same view object as provideView; this compiles only because CircleHomeView is
     * also a PostMainContract.View.
     */
    fun providePostMainView(): PostMainContract.View = view

    fun provideCircleDetailModel(model: CircleDetailModel): CircleDetailModel2 = model

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model = model
}
