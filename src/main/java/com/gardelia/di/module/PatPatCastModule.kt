/*
 * provideView returns the UserInfoView given at construction, and providePresenter returns the
 * PatPatCastModel unchanged, typed as UserInfoModel.
 */
package com.gardelia.di.module

import com.gardelia.contract.UserInfoModel
import com.gardelia.contract.UserInfoView
import com.gardelia.mvp.model.PatPatCastModel

class PatPatCastModule(private val view: UserInfoView) {
    fun provideView(): UserInfoView {
        return view
    }

    fun providePresenter(model: PatPatCastModel): UserInfoModel {
        return model
    }
}
