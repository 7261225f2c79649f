/*
 * Returns the single constructor view under two types, PostMainContract.View and SearchCircleView,
 * so both requests resolve to the same instance. Models pass through unchanged: PostMainModel as
 * PostMainContract.Model and SearchResultCircleModel as SearchCircleModel.
 */
package search.main.di.provider

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import search.main.model.SearchCircleModel
import search.main.model.SearchCircleView
import search.main.mvp.model.SearchResultCircleModel

class SearchResultCircleModule(private val view: SearchCircleView) {
    fun provideView(): PostMainContract.View {
        return view
    }
    fun provideCircleView(): SearchCircleView {
        return view
    }

    fun provideModel(model: PostMainModel): PostMainContract.Model {
        return model
    }

    fun provideCircleModel(model: SearchResultCircleModel): SearchCircleModel {
        return model
    }
}
