/*
 * Dagger module that serves the view passed at construction as PublishSentenceViewContract and
 * exposes PublishSentenceModel as PublishSentenceModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.PublishSentenceModelContract
import publish.main.contract.PublishSentenceViewContract
import publish.main.mvp.model.PublishSentenceModel

@Module
class PublishSentenceModule {
    private val view: PublishSentenceViewContract

    constructor(view: PublishSentenceViewContract) {
        this.view = view;
    }

    @Provides
    fun provideView(): PublishSentenceViewContract {
        return view
    }

    /**
     * This method is named providesModel, unlike provideModel in the other modules; Dagger binds
     * by return type, so the name does not affect injection.
     */
    @Provides
    fun providesModel(model: PublishSentenceModel): PublishSentenceModelContract {
        return model
    }
}
