/*
 * Dagger module that gives out the view passed at construction as DraftListViewContract and
 * exposes DraftListModel as DraftListModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.DraftListModelContract
import publish.main.contract.DraftListViewContract
import publish.main.mvp.model.DraftListModel

@Module
class DraftListModule {
    private val view: DraftListViewContract

    constructor(view: DraftListViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): DraftListViewContract {
        return view
    }

    /**
     * DraftListModel is built by Dagger and passed in; this method only returns it under the
     * contract type.
     */
    @Provides
    fun provideModel(model: DraftListModel): DraftListModelContract {
        return model
    }

}
