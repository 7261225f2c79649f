/*
 * Keeps the view given at construction and hands it back, and returns a given PostMainModel typed
 * as its contract.
 */
package com.pelletia.library.api.di.module

import com.pelletia.library.api.mvp.contract.PostMainContract
import com.pelletia.library.api.mvp.model.PostMainModel

class PostMainModule(private val view: PostMainContract.View) {

    fun providePostMainView(): PostMainContract.View {
        return view
    }

    fun providePostMainModel(model: PostMainModel): PostMainContract.Model {
        return model
    }
}
