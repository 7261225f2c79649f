/*
 * Dagger module that returns the view passed to its constructor as ChooseCircleViewContract and
 * exposes ChooseCircleModel through ChooseCircleModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.ChooseCircleModelContract
import publish.main.contract.ChooseCircleViewContract
import publish.main.mvp.model.ChooseCircleModel

@Module
class ChooseCircleModule {
    private val view: ChooseCircleViewContract

    constructor(view: ChooseCircleViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): ChooseCircleViewContract {
        return view
    }

    /**
     * Because the model comes in as a parameter, Dagger must know how to construct
     * ChooseCircleModel on its own.
     */
    @Provides
    fun provideModel(model: ChooseCircleModel): ChooseCircleModelContract {
        return model
    }

}
