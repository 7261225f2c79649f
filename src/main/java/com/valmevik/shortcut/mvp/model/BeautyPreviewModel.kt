/*
 * Implements ThemeDetailModel by forwarding theme requests by id to ShortCutApiDao. It returns the
 * RxJava Observables of BaseResponse untouched, so subscribing, threading and error handling all
 * fall to the caller.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.ThemeDetailModel
import com.valmevik.shortcut.net.ShortCutApiDao
import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import javax.inject.Inject

class BeautyPreviewModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        ThemeDetailModel {

    /**
     * Lateinit: reading it before injection assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * The id goes straight through, with no caching or mapping here, so each call returns whatever
     * Observable ShortCutApiDao.getThemeDetail builds.
     */
    override fun getThemeDetail(id: Int): Observable<BaseResponse<ThemeDetailBean>> {
        return ShortCutApiDao.getThemeDetail(id)
    }

    override fun deleteTheme(id: Int): Observable<BaseResponse<EmptyBean>> {
        return ShortCutApiDao.useTheme(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
