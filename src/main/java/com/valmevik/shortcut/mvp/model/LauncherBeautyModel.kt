/*
 * Implements IconAlbumModel2 by requesting album categories from ShortCutApiDao and returning that
 * Observable without mapping.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.IconAlbumModel2
import com.valmevik.shortcut.net.ShortCutApiDao
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.IconAlbumCate
import io.reactivex.Observable
import javax.inject.Inject

class LauncherBeautyModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    IconAlbumModel2 {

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
     * This is the same request BeautyRecommendModel.getAlbumCategories makes, so the two return
     * matching category lists.
     */
    override fun getIconAlbums(): Observable<BaseResponse<BaseListBean<IconAlbumCate>>> {
        return ShortCutApiDao.getIconAlbumCate(1) //1:主题分类，2：图标分类
    }

}
