/*
 * Dagger module that serves the view passed at construction as GetAtPeopleViewContract and exposes
 * GetAtPeopleModel as GetAtPeopleModelContract.
 */
package publish.main.di.module

import dagger.Module
import dagger.Provides
import publish.main.contract.GetAtPeopleModelContract
import publish.main.contract.GetAtPeopleViewContract
import publish.main.mvp.model.GetAtPeopleModel

@Module
class GetAtPeopleModule {
    private val view: GetAtPeopleViewContract

    constructor(view: GetAtPeopleViewContract) {
        this.view = view
    }

    @Provides
    fun provideView(): GetAtPeopleViewContract {
        return view
    }

    /**
     * Because GetAtPeopleModel arrives as a parameter, Dagger must be able to construct it itself.
     */
    @Provides
    fun provideModel(model: GetAtPeopleModel): GetAtPeopleModelContract {
        return model
    }
}
