/*
 * Backs MineAlbumModelApi with three requests: two paged album lists read through AlbumApiDao, and
 * one box removal sent through the Retrofit Api service obtained from the repository manager. Each
 * method returns its Observable directly, leaving subscription and result handling to the
 * presenter.
 */
package album.main.mvp.model

import album.main.contract.MineAlbumModelApi
import album.main.net.AlbumApiDao
import album.main.net.Api
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CollectionBoxBean
import io.reactivex.Observable

/**
 * Lists collected albums and another user's albums, and removes a collected box.
 */
class MineAlbumModel(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager),
    MineAlbumModelApi {
    lateinit var gson: Gson

    lateinit var application: Application

    override fun getCollectBoxList(page: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>> =
        AlbumApiDao.getCareAlbumList(page)

    /**
     * Unlike deleteAlbum in AlbumPostListModel, this chain adds no applyIoSchedulers, so no
     * scheduler is set here. The id goes out as a string: 7 becomes box_id="7".
     */
    override fun cancelCollectBox(id: Int): Observable<BaseResponse<String>> =
        mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteAlbum(hashMapOf("box_id" to "$id"))

    /**
     * Adds nothing to BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The middle argument is always 0 here. Only the user id and the page vary.
     */
    override fun getCollectBoxListByPage(
        userId: Int, page: Int
    ): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>> =
        AlbumApiDao.getUserAlbumList(userId, 0, page)
}
