/*
 * Returns the view given at construction as SearchPostView, and passes a SearchResultPostModel
 * through unchanged as the SearchPostModel type.
 */
package search.main.di.provider

import search.main.model.SearchPostModel
import search.main.model.SearchPostView
import search.main.mvp.model.SearchResultPostModel

class SearchResultPostModule(private val view: SearchPostView) {
    fun provideView(): SearchPostView {
        return view
    }

    fun provideModel(model: SearchResultPostModel): SearchPostModel {
        return model
    }
}
