package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.WallpaperModel
import com.valmevik.shortcut.mvp.contract.ChooseAppView
import com.valmevik.shortcut.mvp.model.BeautyCreateShortModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds BeautyCreateShortModel as the model contract.
 */
@Module
class BeautyCreateShortModule(private val view: ChooseAppView) {

    @Provides
    fun provideSettingsStore(): ChooseAppView {
        return view
    }

    @Provides
    fun provideBeautyCreateShort(model: BeautyCreateShortModel): WallpaperModel {
        return model
    }
}
