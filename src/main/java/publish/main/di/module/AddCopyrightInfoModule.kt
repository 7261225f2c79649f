/*
 * Dagger module that hands the view given at construction to the graph as AddCopyrightViewContract
 * and exposes AddCopyrightInfoModel as AddCopyrightModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.AddCopyrightModelContract
import publish.main.contract.AddCopyrightViewContract
import publish.main.mvp.model.AddCopyrightInfoModel

@Module
class AddCopyrightInfoModule {
    private val view: AddCopyrightViewContract

    constructor(view: AddCopyrightViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): AddCopyrightViewContract {
        return view
    }

    /**
     * Dagger must be able to build AddCopyrightInfoModel itself, because it arrives as a
     * parameter; this method only narrows it to the contract.
     */
    @Provides
    fun provideModel(model: AddCopyrightInfoModel): AddCopyrightModelContract {
        return model
    }
}
