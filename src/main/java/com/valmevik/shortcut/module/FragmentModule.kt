package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.BeautyModel
import com.valmevik.shortcut.mvp.contract.LauncherBeautyPresenter2
import com.valmevik.shortcut.mvp.model.LauncherBeautyAlbumModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds LauncherBeautyAlbumModel as the model contract.
 */
@Module
class FragmentModule(private val view: LauncherBeautyPresenter2) {

    @Provides
    fun provideLauncherRepository(): LauncherBeautyPresenter2 {
        return view
    }

    @Provides
    fun provideLauncherBeautyAlbum(model: LauncherBeautyAlbumModel): BeautyModel {
        return model
    }
}
