package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.LikeMeView
import im.main.mvp.contract.LikeMeContract
import im.main.mvp.model.LikeMeModel

/** Gives the LikeMeActivity component its screen and its model. */
@Module
class LikeMeModule(private val view: LikeMeView) {

    @ActivityScope
    @Provides
    fun provideView(): LikeMeView = view

    @ActivityScope
    @Provides
    fun provideModel(model: LikeMeModel): LikeMeContract = model
}
