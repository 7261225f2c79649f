/*
 * Implements FavoriteModel without any data methods; it only holds field-injected Gson and
 * Application, and onDestroy defers entirely to BaseModel.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.FavoriteModel
import javax.inject.Inject

class BeautyCreateShortCutModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    FavoriteModel {


    /**
     * Lateinit: any read before the injector fills it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
