package search.main.di.provider

import search.main.contract.model.TopicSearchModel
import search.main.model.SearchTopicView
import search.main.mvp.model.SearchTopicModel

/**
 * Hands out the constructor view and exposes SearchTopicModel as TopicSearchModel.
 */
class SearchTopicModule(private val view: SearchTopicView) {
    fun provideView(): SearchTopicView {
        return view
    }

    fun provideModel(model: SearchTopicModel): TopicSearchModel {
        return model
    }
}
