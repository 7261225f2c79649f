package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.LauncherBeautyModel2
import com.valmevik.shortcut.mvp.contract.LauncherBeautyView
import com.valmevik.shortcut.mvp.model.IconAlbumModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds IconAlbumModel as the model contract.
 */
@Module
class IconAlbumModule(private val view: LauncherBeautyView) {

    @Provides
    fun provideAlbumStore(): LauncherBeautyView {
        return view
    }

    @Provides
    fun provideIconAlbum(model: IconAlbumModel): LauncherBeautyModel2 {
        return model
    }
}
