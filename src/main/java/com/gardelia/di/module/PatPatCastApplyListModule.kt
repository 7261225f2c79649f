/*
 * provideView returns the BeauApplyView given at construction, and providePresenter returns the
 * PatPatCastAplyListModel unchanged, typed as BeauApplyModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.BeauApplyModel
import com.gardelia.contract.BeauApplyView
import com.gardelia.mvp.model.PatPatCastAplyListModel

class PatPatCastApplyListModule(private val view: BeauApplyView) {
    fun provideView(): BeauApplyView {
        return view
    }

    fun providePresenter(model: PatPatCastAplyListModel): BeauApplyModel {
        return model
    }
}
