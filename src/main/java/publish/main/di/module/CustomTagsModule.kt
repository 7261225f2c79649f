/*
 * Dagger module that supplies the view passed at construction as CustomTagsViewContract and
 * exposes CustomTagsModel as CustomTagsModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.CustomTagsModelContract
import publish.main.contract.CustomTagsViewContract
import publish.main.mvp.model.CustomTagsModel

@Module
class CustomTagsModule {
    private val view: CustomTagsViewContract

    constructor(view: CustomTagsViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): CustomTagsViewContract {
        return view
    }

    /**
     * Dagger constructs CustomTagsModel and passes it in; this method returns it typed as the
     * contract.
     */
    @Provides
    fun provideModel(model: CustomTagsModel): CustomTagsModelContract {
        return model
    }
}
