package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.AlbumModel
import com.valmevik.shortcut.mvp.contract.AlbumView
import com.valmevik.shortcut.mvp.model.BeautyRecommendModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds BeautyRecommendModel as the model contract.
 */
@Module
class BeautyRecommendModule(private val view: AlbumView) {

    @Provides
    fun provideAlbumView(): AlbumView {
        return view
    }

    @Provides
    fun provideAlbumModel(model: BeautyRecommendModel): AlbumModel {
        return model
    }
}
