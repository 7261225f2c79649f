/*
 * Exposes one PostDetailView under two view types, PostDetailView and PostMainContract.View. It
 * pairs each type with a model: PostDetailModel as PostDetailApi, and PostMainModel as
 * PostMainContract.Model.
 */
package post.main.module

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import post.main.contract.PostDetailApi
import post.main.contract.PostDetailView
import post.main.mvp.model.PostDetailModel

class PostDetailModule(private val view: PostDetailView) {
    fun provideView(): PostDetailView {
        return this.view
    }

    /**
     * Returns the same instance as provideView, typed as the shared contract that PostDetailView
     * extends.
     */
    fun providePostMainView(): PostMainContract.View {
        return this.view
    }

    fun providePostDetailModel(model: PostDetailModel): PostDetailApi {
        return model
    }

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model {
        return model
    }
}
