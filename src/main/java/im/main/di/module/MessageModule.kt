package im.main.di.module

import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.MessageView
import im.main.mvp.contract.MessageContract
import im.main.mvp.model.MessageModel

/** Gives the MessageFragment component its screen and its model. */
@Module
class MessageModule(private val view: MessageView) {

    @FragmentScope
    @Provides
    fun provideView(): MessageView = view

    @FragmentScope
    @Provides
    fun provideModel(model: MessageModel): MessageContract = model
}
