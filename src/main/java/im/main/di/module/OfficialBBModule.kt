package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.OfficialBBView
import im.main.mvp.contract.OfficialBBContract
import im.main.mvp.model.OfficialBBModel

/** Gives the OfficialBBActivity component its screen and its model. */
@Module
class OfficialBBModule(private val view: OfficialBBView) {

    @ActivityScope
    @Provides
    fun provideView(): OfficialBBView = view

    @ActivityScope
    @Provides
    fun provideModel(model: OfficialBBModel): OfficialBBContract = model
}
