/*
 * Wraps the album endpoints of Api so callers get Observables with applyIoSchedulers already
 * applied. Most methods put their arguments into a string map, or pass a single id, and call the
 * lazily built Retrofit service. Album creation is the one two-stage path: a local cover file is
 * uploaded through UploadFileToObs first, and concatMap then chains the create request with the
 * returned URL. The only state shared between calls is the service instance.
 */
package album.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.EditBoxResult
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.api.UploadBean
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable

object AlbumApiDao {

    private val manager = RepositoryProvider.manager

    /**
     * The service is created from the shared repository manager on first use and reused after
     * that.
     */
    private val api: Api by lazy {
        manager.obtainRetrofitService(Api::class.java)
    }


    /**
     * 获取推荐专辑列表
     * @param page Int
     * @return Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
     */
    fun getRecommendAlbumList(page: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>> {
        // The page goes out as a string query value, so page 3 is sent as "page"="3".
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        return api.getRecommendAlbumList(map).applyIoSchedulers()
    }

    /**
     * 获取关注专辑列表
     * @param page Int
     * @return Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
     */
    fun getCareAlbumList(page: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>> {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        return api.getCareAlbumList(map).applyIoSchedulers()
    }

    /**
     * 获取用户专辑列表
     * @param page Int
     * @return Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
     */
    fun getUserAlbumList(
        userId: Int,
        postId: Int,
        page: Int
    ): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>> {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["user_id"] = userId.toString()
        // Zero means no post filter. userId 5, postId 0 and page 1 send only page and user_id.
        if (postId != 0) {
            map["post_id"] = postId.toString()
        }
        return api.getUserAlbumList(map).applyIoSchedulers()
    }

    /**
     * 获取专辑详情
     * @param id Int          专辑id
     * @return Observable<BaseResponse<AlbumDetailBean>>
     */
    fun getAlbumDetail(
        id: Int
    ): Observable<BaseResponse<AlbumDetailBean>> {
        return api.getAlbumDetail(id).applyIoSchedulers()
    }

    /**
     * 创建专辑
     * @param title String
     * @param desc String
     * @param secret Int
     * @return Observable<BaseResponse<EditBoxResult>>
     */
    fun createAlbum(
        title: String,
        desc: String,
        secret: Int,
        cover: String? = "",
        box_id: Int = 0
    ): Observable<BaseResponse<EditBoxResult>> {
        val map = HashMap<String, String>()
        return if (cover.isNullOrEmpty() || cover.startsWith("http")) {
            map["title"] = title
            map["desc"] = desc
            map["secret"] = secret.toString()
            if (!cover.isNullOrEmpty()) {
                map["cover"] = cover
            }
            // The default box_id of 0 is left out of the request. Only a nonzero value is sent.
            if (box_id != 0) {
                map["box_id"] = box_id.toString()
            }
            api.createAlbum(map).applyIoSchedulers()
        } else {
            // Uploads the single cover with a MIME type taken from its path. concatMap starts the
            // create request only after the upload emits its list of URLs, and keeps them in order
            // if several lists arrive.
            UploadFileToObs(2).uploadFile(arrayListOf(UploadBean(cover,cover.getPathMimeType())), false).concatMap {
                map["title"] = title
                map["desc"] = desc
                map["secret"] = secret.toString()
                // If the upload returns an empty list, the album is created with no cover field.
                if (it.isNotEmpty()) {
                    map["cover"] = it[0]
                }
                if (box_id != 0) {
                    map["box_id"] = box_id.toString()
                }
                api.createAlbum(map)
            }.applyIoSchedulers()
        }
    }

    /**
     * 添加收藏
     * @param postId Int
     * @param albumId Int
     * @return Observable<BaseResponse<CollectionResultBean>>
     */
    fun collectionAdd(
        postId: Int, albumId: Int
    ): Observable<BaseResponse<CollectionResultBean>> {
        val map = HashMap<String, String>()
        // The album id goes under the box_id key that the form endpoint reads.
        map["post_id"] = postId.toString()
        map["box_id"] = albumId.toString()
        return api.collectionAdd(map).applyIoSchedulers()
    }

    /**
     * 取消收藏
     * @param postId Int
     * @param albumId Int
     * @return Observable<BaseResponse<String>>
     */
    fun collectionCancel(
        postId: Int, albumId: Int
    ): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["post_id"] = postId.toString()
        map["box_id"] = albumId.toString()
        return api.collectionCancel(map).applyIoSchedulers()
    }


}
