/*
 * Implements SearchModel without any data calls; it holds field-injected Gson and Application, and
 * onDestroy only runs BaseModel's teardown.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.SearchModel
import javax.inject.Inject

class ChooseAppCreateShortModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchModel {

    /**
     * Both fields are lateinit, so reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

}
