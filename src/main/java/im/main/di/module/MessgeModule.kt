package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.MessgeView
import im.main.mvp.contract.MessgeContract
import im.main.mvp.model.MessgeModel

/** Gives the MessgeActivity component its screen and its model. */
@Module
class MessgeModule(private val view: MessgeView) {

    @ActivityScope
    @Provides
    fun provideView(): MessgeView = view

    @ActivityScope
    @Provides
    fun provideModel(model: MessgeModel): MessgeContract = model
}
