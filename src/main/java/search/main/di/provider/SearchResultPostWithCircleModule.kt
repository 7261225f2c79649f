/*
 * Returns the single constructor view under two types, PostMainContract.View and
 * SearchCircleTabView, so both requests yield the same instance. Models pass through unchanged:
 * PostMainModel as PostMainContract.Model and SearchResultPostWithCircleModel as SearchMainModel.
 */
package search.main.di.provider

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import search.main.model.SearchCircleTabView
import search.main.model.SearchMainModel
import search.main.mvp.model.SearchResultPostWithCircleModel

class SearchResultPostWithCircleModule(private val view: SearchCircleTabView) {
    fun provideView(): PostMainContract.View {
        return view
    }
    fun providePostView(): SearchCircleTabView {
        return view
    }

    fun provideModel(model: PostMainModel): PostMainContract.Model {
        return model
    }

    fun provideCircleModel(model: SearchResultPostWithCircleModel): SearchMainModel {
        return model
    }
}
