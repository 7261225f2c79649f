/*
 * Declares the Retrofit endpoints for shared social features such as blacklists, following,
 * check-in, likes, recommendations, tasks and banners. Each method returns an RxJava Observable
 * that sends its request when it is subscribed to and emits the parsed response wrapper. Form
 * endpoints send their string map as URL-encoded fields. The @Body endpoints pass the map through
 * the configured converter, and GET endpoints put parameters in the query string. Paths with a
 * leading slash resolve from the host root and replace any path in the base URL, while
 * collection/recommend resolves relative to the base URL's path.
 */
package com.pelletia.library.api

import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommApi {
    //屏蔽 取消屏蔽
    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/addBlacklist")
    fun addToBlackList(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseOnlyListBean<EmptyBean>>

    /**
     * The result comes wrapped in BaseResponse, unlike the blacklist calls, which use
     * BaseOnlyListBean.
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/userCare")
    fun attentionUser(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseResponse<AttentionBean>>

    /**
     * Entries come back as FollowFansBean items inside BaseOnlyListBean rather than BaseResponse.
     */
    @FormUrlEncoded
    @POST("/qzoneass/user/getFans")
    fun getFansFollowList(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseOnlyListBean<FollowFansBean>>

    /**
     * 签到信息
     */
    @FormUrlEncoded
    @POST("/qzoneass/checkin/checkinInfo")
    fun getCheckInInfo(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<HomeSignInInfo>>

    /**
     * 获取签到分享卡片
     */
    @FormUrlEncoded
    @POST("/qzoneass/task/dailyCards")
    fun getDailyCards(@FieldMap map: HashMap<String, String>): Observable<BaseResponse<SignInShareBean>>

    /**
     * 一键认证
     */
    @POST("/post-auth")
    fun checkAnswer(): Observable<BaseResponse<EmptyBean>>



    /**
     * Unlike attentionUser, this takes a HashMap and returns a plain string payload instead of an
     * AttentionBean.
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/cancelUserCare")
    fun cancelAttentionUser(
        @FieldMap dataMap: HashMap<String, String>
    ): Observable<BaseResponse<String>>



    /**
     * Sends the map as the request body through the Retrofit converter rather than as form fields,
     * so the server receives the whole map as one serialized object.
     */
    @POST("/qzoneass/Circle/getMessageCount")
    fun getMessageCount(
        @Body map: Map<String, String>
    ): Observable<BaseResponse<MessageCountBean>>

    /**
     * 命令列表
     */
    @GET("/conversations")
    fun conversations(
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<String>>


    /**
     * 统一获取colors
     */
    @GET("/colors")
    fun getCommonColors(): Observable<BaseResponse<BaseListBean<CommColor>>>

    /**
     * 获取用户信息
     */
    @GET("/user")
    fun getUserInfo(
        @QueryMap map: Map<String, String>
    ): Observable<BaseResponse<UserInfoResult>>


    //举报默认说明
    @FormUrlEncoded
    @POST("/qzoneass/Circle/postExplain")
    fun postExplain(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseResponse<String>>



    /**
     * 圈子点赞
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/zan")
    fun praisePost(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseResponse<PraiseInfo>>

    /**
     * 参赛圈子
     */
    @POST("/qzoneass/Circle/joinCircles")
    fun joinCircle(
        @Body map: Map<String, String>
    ): Observable<BaseResponse<String>>

    
    /**
     * Returns the same PostList shape as getNewUserRecommendList, so both feeds can be parsed the
     * same way.
     */
    @FormUrlEncoded
    @POST("/qzoneass/recommend/recommend")
    fun getRecommendList(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseResponse<PostList>>


    /**
     * Uses the same form-encoded request and PostList response as getRecommendList, but with a
     * separate path.
     */
    @FormUrlEncoded
    @POST("/qzoneass/recommend/newcomer")
    fun getNewUserRecommendList(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseResponse<PostList>>

    /**
     * Counterpart of addToBlackList, with the same request and response shape.
     */
    @FormUrlEncoded
    @POST("/qzoneass/Xjlim/removeBlacklist")
    fun removeFromBlackList(
        @FieldMap dataMap: Map<String, String>
    ): Observable<BaseOnlyListBean<EmptyBean>>

    /**
     * 每日任务
     */
    @GET("/task/list")
    fun getDailyTask(): Observable<BaseResponse<TaskBean>>

    /**
     * 获取banner
     */
    @GET("/banners")
    fun getBannerList(
        @Query("module") module: Int
    ): Observable<BaseResponse<FoundBannerBean>>


    //获取帖子比赛信息
    @GET("/component/locations")
    fun getMatchInfo():Observable<BaseResponse<BaseListBean<Match>>>

    /**
     * 获取obs信息
     */
    @GET("/obs")
    fun getObsInfo(): Observable<BaseResponse<ObsInfo>>

    /**
     * 新人任务引导
     */
    @GET("/tutorial")
    fun getHelp(
        @QueryMap dataMap: Map<String, String>
    ): Observable<BaseResponse<HelpBean>>


    /**
     * 首页专辑热门
     */
    @GET("collection/recommend")
    fun getHotAlbumList(
        @QueryMap dataMap: Map<String, String>
    ): Observable<BaseResponse<AlbumBean>>
}
