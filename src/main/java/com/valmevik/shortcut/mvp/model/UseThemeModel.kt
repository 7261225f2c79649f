/*
 * Implements ThemeModel without requests of its own; it holds field-injected Gson and Application,
 * and onDestroy only runs BaseModel's teardown.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.ThemeModel
import javax.inject.Inject

class UseThemeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ThemeModel {

    /**
     * Lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
