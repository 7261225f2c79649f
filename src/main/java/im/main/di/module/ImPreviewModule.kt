package im.main.di.module

import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

import im.main.contract.view.ImPreviewView
import im.main.mvp.contract.ImPreviewContract
import im.main.mvp.model.ImPreviewModel

/** Gives the ImPreviewActivity component its screen and its model. */
@Module
class ImPreviewModule(private val view: ImPreviewView) {

    @ActivityScope
    @Provides
    fun provideView(): ImPreviewView = view

    @ActivityScope
    @Provides
    fun provideModel(model: ImPreviewModel): ImPreviewContract = model
}
