/*
 * Wraps one shared Retrofit service in a singleton: each method turns its typed arguments into a
 * string-to-string form map, calls the matching endpoint and returns the Observable. Nothing runs
 * until the caller subscribes. Most methods chain applyIoSchedulers. getHotAlbumList, getObsInfo
 * and getMessageCount return the observable as it is, so the subscriber chooses their threads.
 * Methods that identify the current user read UserInfoExt.userId at call time, so a later change
 * of user is picked up on the next call.
 */
package com.pelletia.library.api

import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.MessageCountExt
import com.pelletia.library.custom.UserInfoExt
import io.reactivex.Observable
import retrofit2.http.FieldMap

/**
 * 其他服务接口仓库
 */
object CommApiDao {

    /**
     * Obtained once, the first time the object is used, and then shared by every method below, so
     * all requests go through the same service instance.
     */
    private val api = RepositoryProvider.manager.obtainRetrofitService(CommApi::class.java)

    /** 获取横幅广告列表 */
    fun getBannerList(module:Int): Observable<BaseResponse<FoundBannerBean>>{
        return api.getBannerList(module)
            .applyIoSchedulers()
    }

    /**
     * circleConId defaults to 0 and is always sent. For example, attentionUser(42) posts user_id
     * as the current id, care_user_id=42 and circle_con_id=0.
     */
    fun attentionUser(attentionUserId: Int, circleConId:Int=0): Observable<BaseResponse<AttentionBean>> {
        val map = HashMap<String, String>()
        // The value is read from UserInfoExt on each call and turned into its decimal text. It is
        // never cached in this object.
        map["user_id"] = UserInfoExt.userId.toString()
        map["care_user_id"] = attentionUserId.toString()
        map["circle_con_id"] = circleConId.toString()
        return api.attentionUser(map)
            .applyIoSchedulers()
    }

    /**
     * Sends the same user_id and care_user_id keys as attentionUser but no circle_con_id field.
     */
    fun cancelAttentionUser(attentionUserId: Int): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = UserInfoExt.userId.toString()
        map["care_user_id"] = attentionUserId.toString()
        return api.cancelAttentionUser(map)
            .applyIoSchedulers()
    }

    fun praisePost(postId: Int, type: Int): Observable<BaseResponse<PraiseInfo>> {
        val map = HashMap<String, String>()
        map["circle_con_id"] = postId.toString()
        map["user_id"] = UserInfoExt.userId.toString()
        // type is forwarded unchanged as text; this code gives it no meaning of its own.
        map["type"] = type.toString()
        return api.praisePost(map)
            .applyIoSchedulers()
    }

    fun postExplain(postId: Int): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = UserInfoExt.userId.toString()
        map["circle_con_id"] = postId.toString()
        return api.postExplain(map)
            .applyIoSchedulers()
    }

    fun joinCircle(circleId: Int): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = UserInfoExt.userId.toString()
        map["circle_id"] = circleId.toString()
        return api.joinCircle(map)
            .applyIoSchedulers()
    }

    /**
     * 查询用户信息
     */
    fun getUserInfo(check_honor: Int, no_cache: Int): Observable<BaseResponse<UserInfoResult>> {
        val map = HashMap<String, String>()
        map["check_honor"] = check_honor.toString()
        map["no_cache"] = no_cache.toString()
        return api.getUserInfo(map)
            .applyIoSchedulers()
    }

    /**
     * 根据id和页数查询帮助信息
     */
    fun getHelp(id: Int, page: String): Observable<BaseResponse<HelpBean>> {
        val map = HashMap<String, String>()
        map["id"] = id.toString()
        // page is already a String and goes into the map without conversion or checking.
        map["page"] = page
        return api.getHelp(map)
            .applyIoSchedulers()
    }

    /**
     * 根据页数查询热门专辑列表
     */
    fun getHotAlbumList(page: String): Observable<BaseResponse<AlbumBean>> {
        val map = HashMap<String, String>()
        map["page"] = page
        // Returned without applyIoSchedulers, so the subscriber must pick the threads.
        return api.getHotAlbumList(map)
    }

    /**
     * 每日任务列表
     */
    fun getDailyTask(): Observable<BaseResponse<TaskBean>> {
        return api.getDailyTask()
            .applyIoSchedulers()
    }

    fun getCheckInInfo(): Observable<BaseResponse<HomeSignInInfo>> {
        val map = HashMap<String, String>()
        // The map stays empty, so the request carries no form fields.
        return api.getCheckInInfo(map)
            .applyIoSchedulers()
    }

    /*
* 每日卡片
*/
    fun getDailyCards(): Observable<BaseResponse<SignInShareBean>> {
        val map = HashMap<String, String>()
        return api.getDailyCards(map)
            .applyIoSchedulers()
    }

    fun getObsInfo(): Observable<BaseResponse<ObsInfo>> {
        return api.getObsInfo()
    }

    /*
     * 完成学习任务
     */
    fun checkAnswer(): Observable<BaseResponse<EmptyBean>> {
        return api.checkAnswer()
            .applyIoSchedulers()
    }

    /*
     * 获取推荐信息
     */
    fun getRecommendList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>> {
        return api.getRecommendList(dataMap)
            .applyIoSchedulers()
    }
    /** 查询消息数量 */
    fun getMessageCount(): Observable<BaseResponse<MessageCountBean>>{
        val params = HashMap<String, String>()
        // The time value comes from MessageCountExt at the moment of the call, so the count
        // depends on whatever that helper holds then.
        params["o_m_time"] = MessageCountExt.getOmTime()
        return api.getMessageCount(params)
    }
    /*
     * 添加黑名单
     */
    fun addToBlackList(uid:Int): Observable<BaseOnlyListBean<EmptyBean>> {
        val map = HashMap<String, String>()
        // In this call uid carries the current user and uids carries the target. These keys differ
        // from user_id and care_user_id used by the follow calls.
        map["uid"] = UserInfoExt.userId.toString()
        map["uids"] = uid.toString()
        return api.addToBlackList(map)
            .applyIoSchedulers()
    }
    /*
     * 解除黑名单
     */
    fun removeFromBlackList(uid:Int): Observable<BaseOnlyListBean<EmptyBean>> {
        val map = HashMap<String, String>()
        // Same two keys as addToBlackList. Only the endpoint differs.
        map["uid"] = UserInfoExt.userId.toString()
        map["uids"] = uid.toString()
        return api.removeFromBlackList(map)
            .applyIoSchedulers()
    }

    /*
 * 新用户关注推荐列表
 */
    fun getNewUserRecommendList(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>> {
        // Like getRecommendList, the caller's map is forwarded as it is.
        return api.getNewUserRecommendList(dataMap)
            .applyIoSchedulers()
    }

    fun getFansFollowList(keywords:String, page:Int): Observable<BaseOnlyListBean<FollowFansBean>>{
        val map = HashMap<String, String>()
        // keywords is sent verbatim, even when empty. page becomes its decimal text, for example 3
        // becomes "3".
        map["keywords"] = keywords
        map["page"] = page.toString()
        return api.getFansFollowList(map)
            .applyIoSchedulers()
    }
    /*
 * 获取匹配信息
 */
    fun getMatchInfo(): Observable<BaseResponse<BaseListBean<Match>>> {
        // The list arrives wrapped twice, a BaseListBean inside a BaseResponse, so callers unwrap
        // both layers.
        return api.getMatchInfo()
            .applyIoSchedulers()
    }

    /*
 * 获取常用颜色列表
 */
    fun getCommonColors(): Observable<BaseResponse<BaseListBean<CommColor>>> {
        return api.getCommonColors()
            .applyIoSchedulers()
    }

}
