/*
 * Implements AppHotModel by handing the hot-app request to ShortCutApiDao. Nothing is cached or
 * transformed, and the caller subscribes to the returned Observable.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.AppHotModel
import com.valmevik.shortcut.net.AppHotList
import com.valmevik.shortcut.net.ShortCutApiDao
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

class ChooseStartAppModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppHotModel {
    /**
     * Lateinit, so reading either field before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取热门应用
     */
    override fun getAppHotList(): Observable<BaseResponse<AppHotList>> {
        // Returns getHotApp's Observable as is; no error handling or scheduling happens here, so
        // the subscriber owns both.
        return ShortCutApiDao.getHotApp()

    }
}
