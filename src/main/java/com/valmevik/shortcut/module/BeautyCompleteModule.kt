package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.IconModel
import com.valmevik.shortcut.mvp.contract.IconView
import com.valmevik.shortcut.mvp.model.BeautyCompleteModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds BeautyCompleteModel as the model contract.
 */
@Module
class BeautyCompleteModule(private val view: IconView) {

    @Provides
    fun provideDataSource(): IconView {
        return view
    }

    @Provides
    fun provideBeautyComplete(model: BeautyCompleteModel): IconModel {
        return model
    }
}
