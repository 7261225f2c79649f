package search.main.di.provider

import search.main.model.SearchTopicModel2
import search.main.model.SearchTopicView
import search.main.mvp.model.SearchTopicModel

/**
 * Hands out the constructor view and exposes SearchTopicModel as SearchTopicModel2.
 */
class SearchTopicModule(private val view: SearchTopicView) {
    fun provideView(): SearchTopicView {
        return view
    }

    fun provideModel(model: SearchTopicModel): SearchTopicModel2 {
        return model
    }
}
