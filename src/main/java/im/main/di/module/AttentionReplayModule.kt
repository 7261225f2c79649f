package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.AttentionReplayContractView
import im.main.mvp.contract.AttentionReplayContract
import im.main.mvp.model.AttentionReplayModel

/** Gives the AttentionReplayActivity component its screen and its model. */
@Module
class AttentionReplayModule(private val view: AttentionReplayContractView) {

    @ActivityScope
    @Provides
    fun provideView(): AttentionReplayContractView = view

    @ActivityScope
    @Provides
    fun provideModel(model: AttentionReplayModel): AttentionReplayContract = model
}
