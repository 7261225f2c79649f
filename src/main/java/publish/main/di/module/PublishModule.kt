/*
 * Dagger module that returns the view passed at construction as PublishViewContract and exposes
 * PublishModel as PublishModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.PublishModelContract
import publish.main.contract.PublishViewContract
import publish.main.mvp.model.PublishModel

@Module
class PublishModule {
    private val view: PublishViewContract

    constructor(view: PublishViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): PublishViewContract {
        return view
    }

    /**
     * PublishModel is created by Dagger and passed in; here it is only retyped as the contract.
     */
    @Provides
    fun provideModel(model: PublishModel): PublishModelContract {
        return model
    }

}
