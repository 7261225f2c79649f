/*
 * Retrofit endpoints for search: hot keys by GET, then circle, post, user and topic searches by
 * POST. Circle and post searches send their map as a JSON request body. User and topic searches
 * send it as form-encoded fields.
 */
package search.main.net

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 搜索
 */
interface SearchApi {
    /**
     * Takes no parameters; the response carries both hot keywords and hot tools.
     */
    @GET("/hot-search-keys")
    fun hotSearch(): Observable<BaseResponse<SearchIndexNewBean>>

    //根据关键词搜索圈子
    @POST("/qzoneass/search/circle")
    fun searchCircle(@Body dataMap: Map<String, String>): Observable<BaseResponse<SearchCircleResult>>

    //根据关键词搜索帖子
    @POST("/qzoneass/search/post")
    fun searchPostResult(@Body dataMap: Map<String, String>): Observable<BaseResponse<SearchPostResult>>

    //查找用户
    @FormUrlEncoded
    @POST("/qzoneass/Search/searchkey")
    fun searchUser(@FieldMap dataMap: Map<String, String>): Observable<SearchUserResult>

    // 搜索话题
    @FormUrlEncoded
    @POST("/qzoneass/Search/searchTopic")
    fun searchTopic(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<SearchTopicResult>>
}
