package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.SearchModel
import com.valmevik.shortcut.mvp.contract.SearchView
import com.valmevik.shortcut.mvp.model.ChooseAppCreateShortModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds ChooseAppCreateShortModel as the model contract.
 */
@Module
class ChooseAppCreateShortModule(private val view: SearchView) {

    @Provides
    fun provideSearchView(): SearchView {
        return view
    }

    @Provides
    fun provideSearchModel(model: ChooseAppCreateShortModel): SearchModel {
        return model
    }
}
