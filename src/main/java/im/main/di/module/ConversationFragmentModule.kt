package im.main.di.module

import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.ConversationContractView
import im.main.mvp.contract.ConversationContract
import im.main.mvp.model.ConversationModel

/** Gives the ConversationFragment component its screen and its model. */
@Module
class ConversationFragmentModule(private val view: ConversationContractView) {

    @FragmentScope
    @Provides
    fun provideView(): ConversationContractView = view

    @FragmentScope
    @Provides
    fun provideModel(model: ConversationModel): ConversationContract = model
}
