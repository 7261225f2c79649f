/*
 * provideView returns the AskView given at construction, and providePresenter returns the
 * PatWhatDoingModel unchanged, typed as AskModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.AskModel
import com.gardelia.contract.AskView
import com.gardelia.mvp.model.PatWhatDoingModel

class PatWhatDoingModule(private val view: AskView) {
    fun provideView(): AskView {
        return view
    }

    fun providePresenter(model: PatWhatDoingModel): AskModel {
        return model
    }
}
