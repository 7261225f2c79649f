/*
 * provideView returns the HelpView given at construction, and providePresenter returns the
 * PatCourseModel unchanged, typed as HelpModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.HelpModel
import com.gardelia.contract.HelpView
import com.gardelia.mvp.model.PatCourseModel

class PatCourseModule(private val view: HelpView) {
    fun provideView(): HelpView {
        return view
    }

    fun providePresenter(model: PatCourseModel): HelpModel {
        return model
    }
}
