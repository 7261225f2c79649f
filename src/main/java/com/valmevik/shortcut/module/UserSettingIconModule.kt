package com.valmevik.shortcut.module

import com.valmevik.shortcut.mvp.contract.CircleModel2
import com.valmevik.shortcut.mvp.contract.FavoriteView
import com.valmevik.shortcut.mvp.model.UserSettingIconModel
import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction and binds UserSettingIconModel as the model contract.
 */
@Module
class UserSettingIconModule(private val view: FavoriteView) {

    @Provides
    fun provideFavoriteView(): FavoriteView {
        return view
    }

    @Provides
    fun provideCircleModel(model: UserSettingIconModel): CircleModel2 {
        return model
    }
}
