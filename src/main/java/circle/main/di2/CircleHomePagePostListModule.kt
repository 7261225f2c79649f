package circle.main.di2

import circle.main.contract.PostListModel
import circle.main.contract.PostListView
import circle.main.mvp.model.CircleHomePagePostListModel

/**
 * Holds the view given at construction; the concrete model is exposed as PostListModel.
 */
class CircleHomePagePostListModule(private val view: PostListView) {

    fun provideView(): PostListView = view

    fun provideModel(model: CircleHomePagePostListModel): PostListModel = model
}
