/*
 * MVP model for the SkinListModel contract: it passes skin list requests to ApiDao and holds an
 * injected Gson and Application, which throw if read before injection fills them.
 */
package selroZo.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

import selroZo.main.contract.SkinListModel
import selroZo.main.net.ApiDao
import selroZo.main.net.SkinListBean

class ImageSkinModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SkinListModel{
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Returns ApiDao's Observable unchanged, so threading, paging and error handling are decided
     * by ApiDao and by whoever subscribes.
     */
    override fun getSkinList(type: Int, page: Int): Observable<BaseResponse<BaseListBean<SkinListBean>>> {
        return ApiDao.getSkinList(type, page)
    }
}
