/*
 * Supplies AlbumListModelApi with recommended albums: fetchAlbumList passes the page number
 * straight to AlbumApiDao and returns its Observable as is, so scheduling and errors are whatever
 * that call sets up.
 */
package album.main.mvp.model

import album.main.contract.AlbumListModelApi
import album.main.net.AlbumApiDao
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CollectionBoxBean
import io.reactivex.Observable

/**
 * Loads recommended albums page by page. AlbumApiDao builds the request rather than the repository
 * manager.
 */
class AlbumListModel(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager),
    AlbumListModelApi {
    lateinit var gson: Gson

    lateinit var application: Application
    /**
     * No page check happens here, so any Int, including 0 or a negative value, is forwarded
     * unchanged.
     */
    override fun fetchAlbumList(page: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>> =
        AlbumApiDao.getRecommendAlbumList(page)
}
