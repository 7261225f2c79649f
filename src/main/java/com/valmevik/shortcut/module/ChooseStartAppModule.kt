package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.AppHotModel
import com.valmevik.shortcut.mvp.contract.AppSectionView
import com.valmevik.shortcut.mvp.model.ChooseStartAppModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds ChooseStartAppModel as the model contract.
 */
@Module
class ChooseStartAppModule(private val view: AppSectionView) {

    @Provides
    fun provideRepository(): AppSectionView {
        return view
    }

    @Provides
    fun provideChooseStartApp(model: ChooseStartAppModel): AppHotModel {
        return model
    }
}
