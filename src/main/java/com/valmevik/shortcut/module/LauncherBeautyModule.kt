package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.IconAlbumModel2
import com.valmevik.shortcut.mvp.contract.IconAlbumView
import com.valmevik.shortcut.mvp.model.LauncherBeautyModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds LauncherBeautyModel as the model contract.
 */
@Module
class LauncherBeautyModule(private val view: IconAlbumView) {

    @Provides
    fun provideIconAlbumView(): IconAlbumView {
        return view
    }

    @Provides
    fun provideIconAlbumModel(model: LauncherBeautyModel): IconAlbumModel2 {
        return model
    }
}
