package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.ActNotifycationContractView
import im.main.mvp.contract.ActNotifyContract
import im.main.mvp.model.ActNotifycationModel

/** Gives the ActNotifycationActivity component its screen and its model. */
@Module
class ActNotifycationModule(private val view: ActNotifycationContractView) {

    @ActivityScope
    @Provides
    fun provideView(): ActNotifycationContractView = view

    @ActivityScope
    @Provides
    fun provideModel(model: ActNotifycationModel): ActNotifyContract = model
}
