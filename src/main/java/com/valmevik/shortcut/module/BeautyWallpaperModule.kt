package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.ShortcutModel
import com.valmevik.shortcut.mvp.contract.BeautyView
import com.valmevik.shortcut.mvp.model.BeautyWallpaperModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds BeautyWallpaperModel as the model contract.
 */
@Module
class BeautyWallpaperModule(private val view: BeautyView) {

    @Provides
    fun provideBeautyView(): BeautyView {
        return view
    }

    @Provides
    fun provideShortcutModel(model: BeautyWallpaperModel): ShortcutModel {
        return model
    }
}
