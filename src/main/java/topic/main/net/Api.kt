/*
 * Declares Retrofit endpoints that return RxJava Observables: topic detail is fetched by GET with
 * the map sent as query parameters, and a topic's posts by POST with the map form-encoded in the
 * body.
 */
package topic.main.net

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface Api {

    @GET("/tag")
    fun topicDetail(@QueryMap dataMap: Map<String, String>): Observable<BaseResponse<TopicDetailBean>>

    @FormUrlEncoded
    @POST("/qzoneass/post_list/tagPosts")
    fun topicPostList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>>
}
