package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.ChooseChatContractView
import im.main.mvp.contract.ChooseChatContract
import im.main.mvp.model.ChooseChatModel

/** Gives the share-to-chat chooser's component its screen and its model. */
@Module
class ChatModule(private val view: ChooseChatContractView) {

    @ActivityScope
    @Provides
    fun provideView(): ChooseChatContractView = view

    @ActivityScope
    @Provides
    fun provideModel(model: ChooseChatModel): ChooseChatContract = model
}
