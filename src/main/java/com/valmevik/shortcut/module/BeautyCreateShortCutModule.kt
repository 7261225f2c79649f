package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.FavoriteModel
import com.valmevik.shortcut.mvp.contract.ChooseAppListView
import com.valmevik.shortcut.mvp.model.BeautyCreateShortCutModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds BeautyCreateShortCutModel as the model contract.
 */
@Module
class BeautyCreateShortCutModule(private val view: ChooseAppListView) {

    @Provides
    fun provideCacheStore(): ChooseAppListView {
        return view
    }

    @Provides
    fun provideBeautyCreateShortCut(model: BeautyCreateShortCutModel): FavoriteModel {
        return model
    }
}
