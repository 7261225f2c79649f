/*
 * Implements BeautyModel's paged theme list and picks between two ShortCutApiDao calls by category
 * id. The chosen Observable is returned unchanged for the caller to subscribe to.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.BeautyModel
import com.valmevik.shortcut.net.BeautyResult
import com.valmevik.shortcut.net.ShortCutApiDao
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject

class LauncherBeautyAlbumModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),BeautyModel {

    /**
     * Lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBeauties(iconAlbumCateId: Int, page: Int): Observable<BaseResponse<BeautyResult>> {
      // -1000 selects getThemeListNoAgreePrivacy, which takes only the page, so the id is dropped.
      // Any other id passes through; for example, id 5 with page 2 calls getThemeList(5, 2).
      return if (iconAlbumCateId == -1000){
            ShortCutApiDao.getThemeListNoAgreePrivacy(page)
      }else ShortCutApiDao.getThemeList(iconAlbumCateId,page)
    }

}
