package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.AppModel
import com.valmevik.shortcut.mvp.contract.AppView
import com.valmevik.shortcut.mvp.model.ShortCutMainModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds ShortCutMainModel as the model contract.
 */
@Module
class ShortCutMainModule(private val view: AppView) {

    @Provides
    fun provideAppView(): AppView {
        return view
    }

    @Provides
    fun provideAppModel(model: ShortCutMainModel): AppModel {
        return model
    }
}
