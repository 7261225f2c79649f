package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.FansAndFllowContractView
import im.main.mvp.contract.FansAndFllowContractModel
import im.main.mvp.model.FansAndFllowModel

/** Gives the FansAndFllowActivity component its screen and its model. */
@Module
class FansAndFllowModule(private val view: FansAndFllowContractView) {

    @ActivityScope
    @Provides
    fun provideView(): FansAndFllowContractView = view

    @ActivityScope
    @Provides
    fun provideModel(model: FansAndFllowModel): FansAndFllowContractModel = model
}
