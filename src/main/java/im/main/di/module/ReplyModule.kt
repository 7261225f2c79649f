package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.ReplyView
import im.main.mvp.contract.ReplyContractModel
import im.main.mvp.model.ReplyModel

/** Gives the ReplyActivity component its screen and its model. */
@Module
class ReplyModule(private val view: ReplyView) {

    @ActivityScope
    @Provides
    fun provideView(): ReplyView = view

    @ActivityScope
    @Provides
    fun provideModel(model: ReplyModel): ReplyContractModel = model
}
