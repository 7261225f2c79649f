/*
 * Returns the home view it was constructed with, and returns a given FindImgHomeModel typed as the
 * FindImgListView contract.
 */
package findimage.main.di2

import findimage.main.contract.FindImgHomeView
import findimage.main.contract.FindImgListView
import findimage.main.mvp.model.FindImgHomeModel

class FindImgHomeMvpModule(private val view: FindImgHomeView) {
    fun provideFindImgHomeView(): FindImgHomeView {
        return view
    }

    fun provideFindImgHomeModel(model: FindImgHomeModel): FindImgListView {
        return model
    }
}
