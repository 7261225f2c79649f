/*
 * provideView returns the CircleView given at construction, and providePresenter returns the
 * PatPatCircleModel unchanged, typed as CircleModel2.
 */
package com.gardelia.di.module

import com.gardelia.contract.CircleModel2
import com.gardelia.contract.CircleView
import com.gardelia.mvp.model.PatPatCircleModel

class PatPatCircleModule(private val view: CircleView) {
    fun provideView(): CircleView {
        return view
    }

    fun providePresenter(model: PatPatCircleModel): CircleModel2 {
        return model
    }
}
