package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.AlbumListModel2
import com.valmevik.shortcut.mvp.contract.AlbumListView
import com.valmevik.shortcut.mvp.model.ChooseIconModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds ChooseIconModel as the model contract.
 */
@Module
class ChooseIconModule(private val view: AlbumListView) {

    @Provides
    fun provideAlbumListView(): AlbumListView {
        return view
    }

    @Provides
    fun provideAlbumListModel(model: ChooseIconModel): AlbumListModel2 {
        return model
    }
}
