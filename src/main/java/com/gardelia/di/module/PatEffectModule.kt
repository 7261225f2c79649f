/*
 * provideView returns the CastEmptyView given at construction, and providePresenter returns the
 * PatEffectModel unchanged, typed as CastEmptyModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.CastEmptyModel
import com.gardelia.contract.CastEmptyView
import com.gardelia.mvp.model.PatEffectModel

class PatEffectModule(private val view: CastEmptyView) {
    fun provideView(): CastEmptyView {
        return view
    }

    fun providePresenter(model: PatEffectModel): CastEmptyModel {
        return model
    }
}
