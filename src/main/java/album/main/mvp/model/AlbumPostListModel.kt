/*
 * Supplies the data for the album post list: each request method puts its ids and page number into
 * a string map under the server's keys, sends it through the Api Retrofit service from the
 * repository manager, and returns the Observable after applyIoSchedulers. Album detail is the one
 * call that goes through AlbumApiDao instead. Calls share no state.
 */
package album.main.mvp.model

import album.main.contract.AlbumPostListModelApi
import album.main.net.AlbumApiDao
import album.main.net.AlbumDetailBean
import album.main.net.Api
import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CareCollectBoxResult
import com.pelletia.library.api.CollectionNumChangeBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable

class AlbumPostListModel(
    repositoryManager: IRepositoryManager
) :
    BaseModel(repositoryManager),
    AlbumPostListModelApi {
    /**
     * Both lateinit fields are never assigned in this class, so reading one before something else
     * sets it throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson

    lateinit var application: Application
    /**
     * Unlike the other methods, this does not call obtainRetrofitService.
     */
    override fun getAlbumDetail(id: Int): Observable<BaseResponse<AlbumDetailBean>> =
        AlbumApiDao.getAlbumDetail(id)

    /**
     * The album id goes under "box_id"; id 7 becomes {"box_id" to "7"} for careCancelAlbum.
     */
    override fun getCareCollectBox(id: Int): Observable<BaseResponse<CareCollectBoxResult>> =
        mRepositoryManager.obtainRetrofitService(Api::class.java)
            .careCancelAlbum(hashMapOf("box_id" to "$id")).applyIoSchedulers()

    override fun cancelCollect(id: Int): Observable<BaseResponse<String>> =
        mRepositoryManager.obtainRetrofitService(Api::class.java)
            .deleteAlbum(hashMapOf("box_id" to "$id")).applyIoSchedulers()

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Both numbers become strings, so page 2 of box 5 sends {"page" to "2", "box_id" to "5"}.
     */
    override fun getPostList(
        boxId: Int, page: Int
    ): Observable<BaseResponse<BaseListBean<PostInfo>>> =
        mRepositoryManager.obtainRetrofitService(Api::class.java).getAlbumPost(
            hashMapOf(
                "page" to "$page", "box_id" to "$boxId"
            )
        ).applyIoSchedulers()

    /**
     * Sends both ids to deleteAlbumPost and returns the CollectionNumChangeBean response.
     */
    override fun changeCollectionNum(
        boxId: Int, favorId: Int
    ): Observable<BaseResponse<CollectionNumChangeBean>> =
        mRepositoryManager.obtainRetrofitService(Api::class.java).deleteAlbumPost(
            hashMapOf(
                "box_id" to "$boxId", "favor_id" to "$favorId"
            )
        ).applyIoSchedulers()
}
