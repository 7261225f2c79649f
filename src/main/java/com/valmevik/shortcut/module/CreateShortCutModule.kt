package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.CategoryModel
import com.valmevik.shortcut.mvp.contract.CategoryView
import com.valmevik.shortcut.mvp.model.CreateShortCutModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds CreateShortCutModel as the model contract.
 */
@Module
class CreateShortCutModule(private val view: CategoryView) {

    @Provides
    fun provideLocalStore(): CategoryView {
        return view
    }

    @Provides
    fun provideCreateShortCut(model: CreateShortCutModel): CategoryModel {
        return model
    }
}
