/*
 * Declares the Retrofit endpoints the module calls. Each one returns an RxJava Observable of the
 * server's BaseResponse wrapper. The GET calls take no arguments. The POST calls are form-encoded
 * and send every map entry as a form field.
 */
package splash.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.ConfigInfo
import com.pelletia.library.api.ConstellationInfo
import com.pelletia.library.api.PostList
import com.pelletia.library.api.TagCateBean

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface Api {
    @GET("/startup")
    fun getOnlineConfig(): Observable<BaseResponse<ConfigInfo>>

    @GET("/component/stars")
    fun getConstellation(): Observable<BaseResponse<BaseListBean<ConstellationInfo>>>

    /**
     * Both recommendation endpoints return the same PostList shape and differ only by path.
     * Neither is wrapped in ApiDao.
     */
    @FormUrlEncoded
    @POST("/qzoneass/recommend/recommend")
    fun getRecommendList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>>

    @FormUrlEncoded
    @POST("/qzoneass/recommend/newcomer")
    fun getNewUserRecommendList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>>

    @GET("/init-tags")
    fun getTagListInfo(): Observable<BaseResponse<BaseListBean<TagCateBean>>>

    @FormUrlEncoded
    @POST("/qzoneass/follow_tags/interest")
    fun saveInitTag(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>
}
