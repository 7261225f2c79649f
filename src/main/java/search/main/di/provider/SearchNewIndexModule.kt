/*
 * Returns the view given at construction as HotSearchView, and passes a SearchNewIndexModel
 * through as HotSearchModel.
 */
package search.main.di.provider

import search.main.model.HotSearchModel
import search.main.model.HotSearchView
import search.main.mvp.model.SearchNewIndexModel

class SearchNewIndexModule(private val view: HotSearchView) {
    fun provideView(): HotSearchView {
        return view
    }

    fun provideModel(model: SearchNewIndexModel): HotSearchModel {
        return model
    }
}
