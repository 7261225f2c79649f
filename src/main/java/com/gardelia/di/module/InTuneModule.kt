/*
 * provideView returns the PatCastView given at construction, and providePresenter returns the
 * InTuneModel unchanged, typed as PatCastModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.PatCastModel
import com.gardelia.contract.PatCastView
import com.gardelia.mvp.model.InTuneModel

class InTuneModule(private val view: PatCastView) {
    fun provideView(): PatCastView {
        return view
    }

    fun providePresenter(model: InTuneModel): PatCastModel {
        return model
    }
}
