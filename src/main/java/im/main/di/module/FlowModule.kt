package im.main.di.module

import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.FlowView
import im.main.mvp.contract.FlowContract
import im.main.mvp.model.FlowModel

/** Gives the FlowFragment component its screen and its model. */
@Module
class FlowModule(private val view: FlowView) {

    @FragmentScope
    @Provides
    fun provideView(): FlowView = view

    @FragmentScope
    @Provides
    fun provideModel(model: FlowModel): FlowContract = model
}
