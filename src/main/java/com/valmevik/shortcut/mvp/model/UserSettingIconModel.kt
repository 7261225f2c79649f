/*
 * Model for CircleModel2 that makes no data calls; it carries field-injected Gson and Application,
 * and onDestroy defers to BaseModel.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.CircleModel2
import javax.inject.Inject

class UserSettingIconModel(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), CircleModel2 {

    /**
     * Both are lateinit, so a read before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
