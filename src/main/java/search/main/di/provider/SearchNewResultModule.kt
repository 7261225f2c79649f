/*
 * Returns the view given at construction as SearchTabView, and passes a SearchNewResultModel
 * through unchanged as the SearchTabModel type.
 */
package search.main.di.provider

import search.main.model.SearchTabModel
import search.main.model.SearchTabView
import search.main.mvp.model.SearchNewResultModel

class SearchNewResultModule(private val view: SearchTabView) {
    fun provideView(): SearchTabView {
        return view
    }

    fun provideModel(model: SearchNewResultModel): SearchTabModel {
        return model
    }
}
