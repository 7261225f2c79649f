package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.AtMeContractView
import im.main.mvp.contract.AtMeContract
import im.main.mvp.model.AtMeModel

/** Gives the AtMeActivity component its screen and its model. */
@Module
class AtMeModule(private val view: AtMeContractView) {

    @ActivityScope
    @Provides
    fun provideView(): AtMeContractView = view

    @ActivityScope
    @Provides
    fun provideModel(model: AtMeModel): AtMeContract = model
}
