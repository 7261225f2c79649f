/*
 * Returns the stored ExposureView unchanged, and exposes a given PostExposureModel through its
 * ExposureApi contract.
 */
package post.main.module

import post.main.contract.ExposureApi
import post.main.contract.ExposureView
import post.main.mvp.model.PostExposureModel

class PostExposureModule(private val view: ExposureView) {
    fun provideView(): ExposureView {
        return this.view
    }

    fun provideModel(model: PostExposureModel): ExposureApi {
        return model
    }
}
