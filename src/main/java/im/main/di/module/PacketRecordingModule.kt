package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.PacketRecordingView
import im.main.mvp.contract.PacketRecordingContract
import im.main.mvp.model.PacketRecordingModel

/** Gives the PacketRecordingActivity component its screen and its model. */
@Module
class PacketRecordingModule(private val view: PacketRecordingView) {

    @ActivityScope
    @Provides
    fun provideView(): PacketRecordingView = view

    @ActivityScope
    @Provides
    fun provideModel(model: PacketRecordingModel): PacketRecordingContract = model
}
