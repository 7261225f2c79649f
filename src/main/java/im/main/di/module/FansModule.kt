package im.main.di.module

import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.FansView
import im.main.mvp.contract.FansContract
import im.main.mvp.model.FansModel

/** Gives the FansFragment component its screen and its model. */
@Module
class FansModule(private val view: FansView) {

    @FragmentScope
    @Provides
    fun provideView(): FansView = view

    @FragmentScope
    @Provides
    fun provideModel(model: FansModel): FansContract = model
}
