/*
 * Holds one FindImgDetailView and returns it under two types: as itself, and as the
 * PostMainContract.View it extends. Models passed in are returned typed as their contracts.
 */
package findimage.main.di2

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import findimage.main.contract.FindImgCateDetailView
import findimage.main.contract.FindImgDetailView
import findimage.main.mvp.model.FindImgDetailModel

class FindImgDetailMvpModule(private val view: FindImgDetailView) {

    fun provideFindImgDetailView(): FindImgDetailView {
        return view
    }

    fun provideFindImgDetailModel(model: FindImgDetailModel): FindImgCateDetailView {
        return model
    }

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model {
        return model
    }

    /**
     * Returns the same instance as provideFindImgDetailView, typed only as the post view.
     */
    fun getPostView(): PostMainContract.View {
        return view
    }

}
