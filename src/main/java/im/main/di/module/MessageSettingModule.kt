package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.MessageSettingView
import im.main.mvp.contract.MessageSettingContract
import im.main.mvp.model.MessageSettingModel

/** Gives the MessageSettingActivity component its screen and its model. */
@Module
class MessageSettingModule(private val view: MessageSettingView) {

    @ActivityScope
    @Provides
    fun provideView(): MessageSettingView = view

    @ActivityScope
    @Provides
    fun provideModel(model: MessageSettingModel): MessageSettingContract = model
}
