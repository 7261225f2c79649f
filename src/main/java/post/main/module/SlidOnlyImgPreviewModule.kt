/*
 * Returns the stored SlidOnlyImgPreviewView unchanged, and exposes a given SlidOnlyImgPreviewModel
 * as SlidOnlyImgPreviewApi. Both are marker contracts with no extra members.
 */
package post.main.module

import post.main.contract.SlidOnlyImgPreviewApi
import post.main.contract.SlidOnlyImgPreviewView
import post.main.mvp.model.SlidOnlyImgPreviewModel

class SlidOnlyImgPreviewModule(private val view: SlidOnlyImgPreviewView) {
    fun provideView(): SlidOnlyImgPreviewView {
        return this.view
    }

    fun provideModel(model: SlidOnlyImgPreviewModel): SlidOnlyImgPreviewApi {
        return model
    }
}
