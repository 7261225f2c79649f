/*
 * Declares the Retrofit endpoints for publishing, topics, circles and drafts, each returning an
 * RxJava Observable of BaseResponse around the result bean. Three encodings are mixed. @Body maps
 * are serialized by the Retrofit instance's converter. @FormUrlEncoded methods with @FieldMap send
 * form fields. GET methods send query parameters. ApiDao obtains this interface and builds the
 * string maps with the keys each endpoint expects.
 */
package publish.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PublishBean
import com.pelletia.library.api.TopicInfoBean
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
     * The map is sent as a serialized request body, not as form fields, so the keys arrive in the
     * body's format.
     */
    @POST("/qzoneass/feature/post")
    fun postMulti(@Body dataMap: Map<String, String>): Observable<BaseResponse<MaterialPublishBean>>

    @POST("/qzoneass/feature/background")
    fun getFeatureBackground(@Body dataMap: Map<String, String>): Observable<BaseResponse<PostTextBgList>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/createCircleCon")
    fun publishPost(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PublishSucBean>>

    @FormUrlEncoded
    @POST("/qzoneass/article/post")
    fun publishArticle(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<ArticlePublishBean>>

    @FormUrlEncoded
    @POST("/qzoneass/Search/searchTopic")
    fun searchTopic(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<SearchTopicResult>>

    /**
     * Takes no parameters; the whole request is the path.
     */
    @GET("/hot-tags")
    fun getPublishHotTag(): Observable<BaseResponse<BaseListBean<TopicInfoBean>>>

    /**
     * Each map entry becomes one query parameter of the GET request.
     */
    @GET("/feature-circle")
    fun getCircleWithTags(@QueryMap map: Map<String, String>): Observable<BaseResponse<CircleAndTagsBean>>

    /**
     * circleId is sent as the single query parameter named circle_id.
     */
    @GET("/circle-area-tags")
    fun getCircleTagList(@Query("circle_id") circleId: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>>

    @GET("/post-info")
    fun getPublishInfo(): Observable<BaseResponse<PublishBean>>


    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap.
     */
    @FormUrlEncoded
    @POST("/qzoneass/article/drafts")
    fun getDraftList(@FieldMap dataMap: HashMap<String, String>): Observable<BaseResponse<BaseListBean<DraftBean>>>

    @FormUrlEncoded
    @POST("/qzoneass/article/countDrafts")
    fun getDraftNum(@FieldMap dataMap: HashMap<String, String>): Observable<BaseResponse<DraftBean>>


    @FormUrlEncoded
    @POST("/qzoneass/article/draftDetail")
    fun draftDetail(@FieldMap dataMap: Map<String, String>):Observable<BaseResponse<DraftBean>>

    @FormUrlEncoded
    @POST("/qzoneass/article/deposit")
    fun saveDraft(@FieldMap params: HashMap<String, String>):Observable<BaseResponse<DraftBean>>

    @FormUrlEncoded
    @POST("/qzoneass/article/removeDraft")
    fun deleteDraft(@FieldMap dataMap: HashMap<String, String>):Observable<BaseResponse<String>>

    /**
     * Paging parameters travel in the request body here, not as form fields or a query string.
     */
    @POST("/qzoneass/circle_activity/activities")
    fun getTopicList(@Body map: HashMap<String, String>):Observable<BaseResponse<BaseListBean<TopicBean>>>


}
