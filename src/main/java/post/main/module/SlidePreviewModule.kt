/*
 * Exposes one SlideView both as PostMainContract.View and as SlideView, which works because
 * SlideView extends that contract. It pairs these with PostMainModel and SlidePreviewModel, each
 * typed as its contract.
 */
package post.main.module

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import post.main.contract.SlideApi
import post.main.contract.SlideView
import post.main.mvp.model.SlidePreviewModel

class SlidePreviewModule(private val view: SlideView) {
    /**
     * Returns the same stored instance that provideSlidePreviewView returns, typed as the shared
     * contract.
     */
    fun providePostMainView(): PostMainContract.View {
        return this.view
    }

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model {
        return model
    }

    fun provideSlidePreviewView(): SlideView {
        return this.view
    }

    fun provideSlidePreviewModel(model: SlidePreviewModel): SlideApi {
        return model
    }
}
