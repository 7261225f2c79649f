package com.valmevik.shortcut.module

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel
import com.valmevik.shortcut.mvp.contract.ThemeDetailModel
import com.valmevik.shortcut.mvp.contract.ThemeDetailView
import com.valmevik.shortcut.mvp.model.BeautyPreviewModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds BeautyPreviewModel as the model contract.
 */
@Module
class ThemeDetailModule(private val view: ThemeDetailView) {

    @Provides
    fun provideBeautyRepository(): ThemeDetailView {
        return view
    }

    @Provides
    fun provideBeautyPreview(model: BeautyPreviewModel): ThemeDetailModel {
        return model
    }

    /**
     * The theme page also hosts the post presenter (likes, follows); the page is its view.
     */
    @Provides
    fun providePostMainView(): PostMainContract.View {
        return view
    }

    @Provides
    fun providePostMainModel(model: PostMainModel): PostMainContract.Model {
        return model
    }
}
