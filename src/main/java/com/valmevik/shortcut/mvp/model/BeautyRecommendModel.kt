/*
 * Supplies AlbumModel's album categories by delegating to ShortCutApiDao and returning its
 * Observable unchanged for the caller to subscribe to.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.AlbumModel
import com.valmevik.shortcut.net.ShortCutApiDao
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.IconAlbumCate
import io.reactivex.Observable
import javax.inject.Inject

class BeautyRecommendModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AlbumModel {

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
     * Requests categories with the argument 1, the same as LauncherBeautyModel.getIconAlbums;
     * ChooseIconModel passes 2 to the same call, so the two lists can differ.
     */
    override fun getAlbumCategories(): Observable<BaseResponse<BaseListBean<IconAlbumCate>>> {
        return ShortCutApiDao.getIconAlbumCate(1)
    }

}
