/*
 * Returns the list view it was constructed with, and returns a given FindImageModel typed as the
 * FindImgCateView contract.
 */
package findimage.main.di2

import findimage.main.contract.FindImgCateListView
import findimage.main.contract.FindImgCateView
import findimage.main.mvp.model.FindImageModel

class FindImageMvpModule (private val view: FindImgCateListView) {

    fun provideFindImageView(): FindImgCateListView {
        return view
    }

    fun provideFindImageModel(model: FindImageModel): FindImgCateView {
        return model
    }

}
