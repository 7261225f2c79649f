/*
 * Implements AlbumListModel2 by fetching one kind of album category from ShortCutApiDao and
 * passing the resulting Observable back unchanged.
 */
package com.valmevik.shortcut.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.valmevik.shortcut.mvp.contract.AlbumListModel2
import com.valmevik.shortcut.net.ShortCutApiDao
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.IconAlbumCate
import io.reactivex.Observable
import javax.inject.Inject

class ChooseIconModel(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), AlbumListModel2 {

    /**
     * Both are lateinit, so reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the argument 2 where BeautyRecommendModel and LauncherBeautyModel pass 1 to the same
     * getIconAlbumCate call, so this list is requested separately from theirs.
     */
    override fun getAlbumList(): Observable<BaseResponse<BaseListBean<IconAlbumCate>>> {
        return  ShortCutApiDao.getIconAlbumCate(2)
    }
}
