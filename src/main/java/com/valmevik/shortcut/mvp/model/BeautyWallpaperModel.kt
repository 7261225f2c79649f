/*
 * Model for ShortcutModel with no request methods; it only holds field-injected Gson and
 * Application, and teardown goes straight to BaseModel.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.ShortcutModel
import javax.inject.Inject

class BeautyWallpaperModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ShortcutModel {
    /**
     * Lateinit: a read before the injector sets it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
