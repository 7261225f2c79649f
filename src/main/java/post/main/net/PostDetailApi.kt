/*
 * Declares the Retrofit endpoints for post-related actions: loading a post and its comments,
 * liking, posting and deleting comments, reporting posts, comments, users and cards, collecting or
 * trashing posts, and applying or appealing for essence status. Each method returns an RxJava
 * Observable of BaseResponse wrapping the typed payload, so no request is sent until a caller
 * subscribes. Most calls send form-encoded fields from a string map. A few send the map as the
 * request body instead, which needs a body converter on the Retrofit instance.
 */
package post.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PostDetailApi {

    /**
     * The leading slash makes each path absolute, so it replaces any path in the Retrofit base URL
     * rather than being appended to it.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circle/topicDetail")
    fun postDetail(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostInfo>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/zanComment")
    fun commentPraise(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PraiseInfo>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/commentReport")
    fun reportComment(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/commentCircleCon")
    fun commentSubmit(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CommentResultBean>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/report")
    fun reportPost(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/getReportType")
    fun getReportTypeList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<ReportListBean>>

    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/reportUser")
    fun reportImPeople(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/report/homePage")
    fun reportHomePage(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/social_cards/report")
    fun reportExpandCard(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @POST("/qzoneass/report/originalPost")
    fun reportOriginalPost(@Body map: HashMap<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/circle/delComment")
    fun deleteComment(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/collection/add")
    fun collectionPost(@FieldMap dataMap: HashMap<String, String>): Observable<BaseResponse<EmptyBean>>

    @FormUrlEncoded
    @POST("/qzoneass/circlepost/trash")
    fun trashPost(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/qzoneass/cards/reportCard")
    fun reportCard(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * Returns a list of strings wrapped in BaseListBean. Like the call above, it is sent as a body
     * rather than as form fields.
     */
    @POST("/qzoneass/comment/rainbow")
    fun rainbow(@Body dataMap: Map<String, String>): Observable<BaseResponse<BaseListBean<String>>>

    @FormUrlEncoded
    @POST("/qzoneass/circle/getcircleconcomments")
    fun getCommentList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CommentList>>

    @FormUrlEncoded
    @POST("/qzoneass/Circle/commentDetail")
    fun getCommentTopInfo(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CommentDataBean>>

    /**
     * Unlike getCommentList, which yields a CommentList, this call wraps CommentDataBean items in
     * a BaseListBean and takes a HashMap.
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getMoreComments")
    fun getCommentDetailList(@FieldMap dataMap: HashMap<String, String>): Observable<BaseResponse<BaseListBean<CommentDataBean>>>

    @FormUrlEncoded
    @POST("/qzoneass/circle/getCircleConByLabel")
    fun getSlidePreviewList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<SlideBean>>

    @POST("/qzoneass/search/userPost")
    fun searchUserPostResult(@Body map: Map<String, String>): Observable<BaseResponse<SearchPostResult>>

    /**
     * applyFine and appealFine share FineAppealResult as their payload type and differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circlepost/essenceApply")
    fun applyFine(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<FineAppealResult>>

    @FormUrlEncoded
    @POST("/qzoneass/circlepost/essenceAppeal")
    fun appealFine(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<FineAppealResult>>

    @POST("/qzoneass/circlecon/assistExpose")
    fun assistExpose(@Body dataMap: Map<String, String>): Observable<BaseResponse<ExposedBean>>

    @POST("/qzoneass/circlecon/exposeStatus")
    fun exposeStatus(@Body dataMap: Map<String, String>): Observable<BaseResponse<ExposureBean>>
}
