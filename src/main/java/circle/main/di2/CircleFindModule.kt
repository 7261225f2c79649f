package circle.main.di2

import circle.main.contract.CircleListModel2
import circle.main.contract.CircleListView
import circle.main.mvp.model.CircleFindModel
import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel

class CircleFindModule(private val view: CircleListView) {

    fun provideView(): CircleListView = view

    /**
     * Returns the same view object as provideView; this compiles only because CircleListView is
     * also a PostMainContract.View.
     */
    fun providePostMainView(): PostMainContract.View = view

    fun provideCircleFindModel(model: CircleFindModel): CircleListModel2 = model

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model = model
}
