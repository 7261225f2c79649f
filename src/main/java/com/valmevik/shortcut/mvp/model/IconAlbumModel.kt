/*
 * Implements LauncherBeautyModel2 by passing a category id and page to ShortCutApiDao.getIconAlbum
 * and returning the paged BeautyResult Observable untouched.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.LauncherBeautyModel2
import com.valmevik.shortcut.net.BeautyResult
import com.valmevik.shortcut.net.ShortCutApiDao
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

class IconAlbumModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    LauncherBeautyModel2 {

    /**
     * Lateinit, so a read before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both arguments reach getIconAlbum as given. No page check or clamping happens here, so a
     * zero or negative page goes to the DAO unchanged.
     */
    override fun getBeauties(iconAlbumCateId: Int, page: Int): Observable<BaseResponse<BeautyResult>> {
       return ShortCutApiDao.getIconAlbum(iconAlbumCateId,page)
    }

}
