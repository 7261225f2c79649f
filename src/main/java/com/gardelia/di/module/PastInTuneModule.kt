/*
 * provideView returns the CastBaseView given at construction, and providePresenter returns the
 * PastInTuneModel unchanged, typed as CastBaseModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.CastBaseModel
import com.gardelia.contract.CastBaseView
import com.gardelia.mvp.model.PastInTuneModel

class PastInTuneModule(private val view: CastBaseView) {
    fun provideView(): CastBaseView {
        return view
    }

    fun providePresenter(model: PastInTuneModel): CastBaseModel {
        return model
    }
}
