/*
 * Returns the found screen's view from construction, and returns a given FoundModel typed as
 * FindImgHomeContract.
 */
package findimage.main.di2

import findimage.main.contract.FindImgHomeContract
import findimage.main.contract.FoundView
import findimage.main.mvp.model.FoundModel

class FoundMvpModule(private val view: FoundView) {
    fun provideFoundView(): FoundView {
        return view
    }

    fun provideFoundModel(model: FoundModel): FindImgHomeContract {
        return model
    }

}
