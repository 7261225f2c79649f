package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.BlankListContractView
import im.main.mvp.contract.BlankListContract
import im.main.mvp.model.BlankListModel

/** Gives the BlankListActivity component its screen and its model. */
@Module
class BlankListModule(private val view: BlankListContractView) {

    @ActivityScope
    @Provides
    fun provideView(): BlankListContractView = view

    @ActivityScope
    @Provides
    fun provideModel(model: BlankListModel): BlankListContract = model
}
