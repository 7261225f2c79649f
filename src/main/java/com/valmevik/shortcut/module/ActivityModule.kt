package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.ThemeModel
import com.valmevik.shortcut.mvp.contract.WallpaperView
import com.valmevik.shortcut.mvp.model.UseThemeModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds UseThemeModel as the model contract.
 */
@Module
class ActivityModule(private val view: WallpaperView) {

    @Provides
    fun provideWallpaperView(): WallpaperView {
        return view
    }

    @Provides
    fun provideThemeModel(model: UseThemeModel): ThemeModel {
        return model
    }
}
