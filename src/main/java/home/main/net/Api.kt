/*
 * Declares Retrofit HTTP endpoints for following and unfollowing users, post lists, recommended
 * users, check-in data and the home scene layout. All of them except getSceneConfig are
 * form-encoded POSTs whose body fields come from the map the caller passes. getSceneConfig is a
 * GET with no parameters, and it yields the SceneResp tree built from the other files. Every
 * result arrives wrapped in BaseResponse inside an RxJava Observable.
 */
package home.main.net

import find.bean.AttentionBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.PostList
import com.pelletia.library.api.RecommendPeopleResult
import com.pelletia.library.api.SignInShareBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from this interface, and each path begins with a slash, so it
 * resolves against the host of the base URL and replaces any path that URL carries.
 */
interface Api {

//    我的关注 取消关注
    @FormUrlEncoded
    @POST("/qzoneass/Circle/cancelUserCare")
    fun cancelFollow(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<AttentionBean>>


    @FormUrlEncoded
    @POST("/qzoneass/Circle/userCare")
    //关注用户
    fun follow(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<AttentionBean>>


    @FormUrlEncoded
    @POST("/qzoneass/post_list/weeklyHotPosts")
    //获取本周热帖列表
    fun geHotPostList(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<PostList>>


    @FormUrlEncoded
    @POST("/qzoneass/index/tagList")
    //获取推荐列表根据标签
    fun getRecommendListByTag(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<PostList>>

    @FormUrlEncoded
    @POST("/qzoneass/recommend/users")
    //获取推荐用户列表
    fun getRecommendUsers(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<RecommendPeopleResult>>

    @FormUrlEncoded
    @POST("/qzoneass/circle/getCareTopic")
    //获取话题列表 for 获取接口
    fun getFllowList(@FieldMap dataMap: MutableMap<String, String>): Observable<BaseResponse<PostList>>

    @FormUrlEncoded
    @POST("/qzoneass/checkin/checkinInfo") //签到信息
    fun getCheckInInfo(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<HomeSignInInfo>>

    @FormUrlEncoded
    @POST("/qzoneass/task/dailyCards") //查询任务分享详情
    fun getDailyCards(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<SignInShareBean>>

    @GET("/home")
    fun getSceneConfig(): Observable<BaseResponse<SceneResp>>
}
