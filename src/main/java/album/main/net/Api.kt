/*
 * Declares the Retrofit endpoints for albums, which are collection boxes on the server, and for
 * collecting posts. Each endpoint returns an RxJava Observable of BaseResponse. Three request
 * styles appear: GET with a query map or a single box_id query, POST with the map passed to the
 * converter as the body, and form-encoded POST with field maps under /qzoneass. Retrofit generates
 * the implementation from these annotations.
 */
package album.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CareCollectBoxResult
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.api.CollectionNumChangeBean
import com.pelletia.library.api.EditBoxResult
import com.pelletia.library.api.PostInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface Api {

    /**
     * 获取推荐专辑列表
     * @return Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
     */
    @GET("/collection/recommend")
    fun getRecommendAlbumList(@QueryMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>


    /**
     * 获取关注专辑列表
     * @return Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
     */
    @GET("/collection/care_box")
    fun getCareAlbumList(@QueryMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>

    /**
     * 获取用户专辑列表
     * @return Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
     */
    @GET("/collection/box")
    fun getUserAlbumList(@QueryMap map: HashMap<String, String>): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>

    /**
     * 获取专辑详情
     * @param boxId Int        专辑ID
     * @return Observable<BaseResponse<AlbumDetailBean>>
     */
    @GET("/collection/detail")
    fun getAlbumDetail(@Query("box_id") boxId: Int): Observable<BaseResponse<AlbumDetailBean>>

    /**
     * 创建专辑
     * @param map HashMap<String, String>
     * @return Observable<BaseResponse<EditBoxResult>>
     */
    @POST("/collection/save")
    fun createAlbum(@Body map: HashMap<String, String>): Observable<BaseResponse<EditBoxResult>>

    /**
     * 关注取关专辑方法
     * @param map HashMap<String, String>
     * @return Observable<BaseResponse<CareCollectBoxResult>>
     */
    @POST("/collection/care")
    fun careCancelAlbum(@Body map: HashMap<String, String>): Observable<BaseResponse<CareCollectBoxResult>>

    /**
     * 删除专辑
     * @param map HashMap<String, String>
     * @return Observable<BaseResponse<String>>
     */
    @FormUrlEncoded
    @POST("/qzoneass/collection/delBox")
    fun deleteAlbum(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<String>>

    /**
     * 删除专辑内帖子
     * @param map HashMap<String, String>
     * @return Observable<BaseResponse<CollectionNumChangeBean>>
     */
    @FormUrlEncoded
    @POST("/qzoneass/collection/clear")
    fun deleteAlbumPost(@FieldMap map: HashMap<String, String>):
            Observable<BaseResponse<CollectionNumChangeBean>>

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("/qzoneass/collection/add")
    fun collectionAdd(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CollectionResultBean>>

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("/qzoneass/collection/cancel")
    fun collectionCancel(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * 获取收藏帖子
     */
    @FormUrlEncoded
    @POST("/qzoneass/collection/favorites")
    fun getAlbumPost(@FieldMap dataMap: Map<String, String>):
            Observable<BaseResponse<BaseListBean<PostInfo>>>
}
