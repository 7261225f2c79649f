/*
 * Declares the Retrofit service for the pat-pat feature. Each call returns an RxJava Observable of
 * BaseResponse around its payload, and list endpoints wrap their items in BaseListBean. GET and
 * DELETE calls take their parameters as a query map or query value, and POST and PUT calls take
 * them as a request body. PatApiDao obtains the implementation through the repository manager and
 * adds scheduler switching to each call.
 */
package com.gardelia.net

import com.gardelia.entity.AskResult
import com.gardelia.entity.BeauApplyListData
import com.gardelia.entity.EmojiData
import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.MatchApplyResult
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatDeskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.PatPatCircleData
import com.gardelia.entity.SendImageData
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.PatEffectDy

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path starts with "/", so Retrofit resolves it against the host root and drops any path
 * segment of the base URL. Some paths are shared and told apart only by the HTTP method:
 * /ppt/photo is used by POST and DELETE, and /ppt/cooperation by POST, PUT and DELETE.
 */
interface Api {

    //获取拍拍界面配置
    @GET("/ppt/home")
    fun getPPTHomeData(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<PatPatCastHomeData>>

    /**
     * The response payload is typed Any, so callers get no typed data back, only the BaseResponse
     * envelope.
     */
    @POST("/ppt/switch")
    fun openPPTSwitch(@Body params: HashMap<String, String>): Observable<BaseResponse<Any>>

    /**
     * Returns the EmojiTabData categories; each one is the kind of tab that PatPatEmojiFragment
     * receives.
     */
    @GET("/ppt/emo-cate")
    fun getEmoCate(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<BaseListBean<EmojiTabData>>>

    //拍拍圈表情列表
    @GET("/ppt/emo-list")
    fun getEmoList(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<BaseListBean<EmojiData>>>

    /**
     * Returns EmojiData items, the same item type as the emoji list. PatApiDao.getPoseList sends
     * only a "page" key.
     */
    @GET("/ppt/pose-list")
    fun getPoseList(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<BaseListBean<EmojiData>>>

    /**
     * Returns PatEffectDy items; PatApiDao.getEffectsList fills the map with "page" only.
     */
    @GET("/ppt/dynamic-list")
    fun getEffectsList(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<BaseListBean<PatEffectDy>>>

    //拍一拍特效
    @POST("/ppt/dynamic")
    fun sendEffects(@Body params: HashMap<String, String>): Observable<BaseResponse<Any>>

    /**
     * Paged list of PatPatCircleData items, filtered by whatever keys the caller puts in the query
     * map.
     */
    @GET("/ppt/photos")
    fun getPatPatCircleData(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<BaseListBean<PatPatCircleData>>>

    //拍拍桌面切换如的数据
    @GET("/ppt/latest")
    fun getLatestPatPhoto(): Observable<BaseResponse<PatDeskResult>>

    // 获取对方信息
    @GET("/user/base")
    fun getOtherUserInfo(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<OtherUserInfo>>

    //申请匹配
    @POST("/ppt/apply")
    fun matchApply(@Body params: HashMap<String, String>): Observable<BaseResponse<MatchApplyResult>>

    /**
     * Deletes by query map rather than by body, on the same path that sendImage posts to.
     */
    @DELETE("/ppt/photo")
    fun delPatPatCircle(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<Any>>

    //获取匹配申请列表
    @GET("/ppt/applys")
    fun getApplyList(@QueryMap params: HashMap<String, String>): Observable<BaseResponse<BaseListBean<BeauApplyListData>>>

    //同意双方申请
    @POST("/ppt/match")
    fun agreeApply(@Body params: HashMap<String, String>): Observable<BaseResponse<Any>>

    //忽略
    @POST("/ppt/ignore")
    fun ignoreApply(@Body params: HashMap<String, String>): Observable<BaseResponse<Any>>

    //最近一次的拍拍时间
    @GET("/ppt/latest-ask")
    fun whatDoing(): Observable<BaseResponse<AskResult>>

    //发送图片
    @POST("/ppt/photo")
    fun sendImage(@Body params: HashMap<String, String>): Observable<BaseResponse<SendImageData>>

    //发送表情
    @POST("/ppt/meme")
    fun sendEmoji(@Body params: HashMap<String, String>): Observable<BaseResponse<SendImageData>>

    //互相解绑
    @POST("/ppt/relieve")
    fun unBindingMatch(@Body params: HashMap<String, String>): Observable<BaseResponse<Any>>

    //配拍开始
    @POST("/ppt/cooperation")
    fun beginInTune(@Body map: Map<String, String>): Observable<BaseResponse<PatCpResult>>

    //完成配拍
    @PUT("/ppt/cooperation")
    fun completeInTune(@Body map: Map<String, String>): Observable<BaseResponse<SendImageData>>

    //删除配拍
    @DELETE("/ppt/cooperation")
    fun deleteInTune(@Query("cp_id") id: Int): Observable<BaseResponse<EmptyBean>>

    //私聊直接同意配对
    @POST("/ppt/complete-match")
    fun directMatch(@Body map: Map<String, String>): Observable<BaseResponse<EmptyBean>>

}
