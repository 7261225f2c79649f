/*
 * Declares the Retrofit service for circle features, with every call a POST under /qzoneass. Each
 * method returns a cold RxJava Observable of BaseResponse<T>, so the HTTP request is sent only
 * when it is subscribed. Subscribing again sends a new request. Methods marked @FormUrlEncoded
 * send each entry of the caller's map as a form field. The @Body methods instead hand the whole
 * HashMap to the converter configured on the Retrofit instance. The interface fixes no parameter
 * keys: callers decide what the map holds.
 */
package circle.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.PostList
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Because every path starts with a slash, Retrofit resolves it against the host of the base URL
 * and drops any path the base URL has.
 */
interface CircleApi {

    /**
     * Sends dataMap as form fields and decodes the payload as RankListResult.
     */
    @FormUrlEncoded
    @POST("/qzoneass/Rank/getWeekRank")
    fun getWeekRank(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<RankListResult>>

    /**
     * 获取圈子分类
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleinfo/categories")
    fun recommendAllCircleCategories(@FieldMap params: Map<String, String>): Observable<BaseResponse<CircleCategoriesResult>>

    /**
     * 分类下获取圈子列表
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getCircles")
    fun getSortCircle(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CircleListResult>>

    /**
     * Form-encoded request to circle/supportGifts, decoded as SupportGiftListBean.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circle/supportGifts")
    fun getPowerGifts(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<SupportGiftListBean>>

    /**
     * 获取周榜导航
     */
    @FormUrlEncoded
    @POST("/qzoneass/Rank/getRankNav")
    fun getWeekRankNav(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CircleRankTop>>

    /**
     * 获取已加入圈子
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getMyCircles")
    fun getMyCircles(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<MineCircleListBean>>

    /**
     * 圈子主页相关数据
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleadmin/info")
    fun getCircleHomepageData(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CircleHomePageData>>

    /**
     * 圈子-帖子-精选数据
     */
    @FormUrlEncoded
    @POST("/qzoneass/circlepost/featurePosts")
    fun getChoicenessPost(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>>

    /**
     * 圈子-帖子-热门主题数据
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/getRecommentTopic")
    fun getHotPost(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>>

    /**
     * 圈子-帖子-某话题数据
     */
    @FormUrlEncoded
    @POST("/qzoneass/circlepost/areaTopicPosts")
    fun getOtherPost(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<PostList>>

    /**
     * 获取帮助答案
     */
    @FormUrlEncoded
    @POST("/qzoneass/help/answer")
    fun questionDetail(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<HelpQuestionBean>>

    /**
     * 反馈帮助解决
     */
    @FormUrlEncoded
    @POST("/qzoneass/help/feedback")
    fun questionResolve(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>

    /**
     * Each dataMap entry becomes a form field, and the payload is read as CircleMemberInfo.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleadmin/members")
    fun getMembers(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CircleMemberInfo>>

    /**
     * Same form encoding as getMembers, but the reply is decoded as CircleSearchResult rather than
     * CircleMemberInfo.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleadmin/searchMember")
    fun searchMember(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<CircleSearchResult>>

    /**
     * The payload type is String, so callers get back only a plain string inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleadmin/removeMember")
    fun removeMember(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>


    /**
     * Form-encoded request to circleadmin/administrator, with the reply typed as
     * BaseResponse<String>.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleadmin/administrator")
    fun administrator(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>


    /**
     * The payload is typed as EmptyBean, so no fields are read from the reply beyond what
     * BaseResponse itself holds.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleadmin/editinfo")
    fun editCircleInfo(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<EmptyBean>>


    /**
     * Form-encoded request to Circle/cancelCircles whose payload is a String.
     */
    @FormUrlEncoded
    @POST("/qzoneass/Circle/cancelCircles")
    fun cancelCircles(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<String>>


    /**
     * 圈子助力
     */
    @FormUrlEncoded
    @POST("/qzoneass/circle/support")
    fun getSupport(@FieldMap dataMap: Map<String, String>): Observable<BaseResponse<SupportResultBean>>

    /**
     * 精选申请列表数据
     */
    @POST("/qzoneass/circleadmin/essenceApplyList")
    fun getFineData(@Body map: HashMap<String, String>): Observable<BaseResponse<FineOrAppealBean>>

    /**
     * 精选申诉列表数据
     */
    @POST("/qzoneass/circleadmin/essenceAppealList")
    fun getAppealData(@Body map: HashMap<String, String>): Observable<BaseResponse<FineOrAppealBean>>


    /**
     * 处理精选申请
     */
    @POST("/qzoneass/circleadmin/dealEssenceApply")
    fun revealPostFine(@Body map: HashMap<String, String>): Observable<BaseResponse<RevealFineResult>>


    /**
     * 处理精选申诉
     */
    @POST("/qzoneass/circleadmin/dealEssenceAppeal")
    fun revealAppealPostFine(@Body map: HashMap<String, String>): Observable<BaseResponse<RevealFineResult>>

    @POST("/qzoneass/circle/getTaCircles")
    fun getTaCircles(@Body queryMap: HashMap<String, String>): Observable<BaseResponse<BaseListBean<CircleInfoBean>>>

    /**
     *申请圈子活动
     */
    @POST("/qzoneass/circle_activity/apply")
    fun circleActivityApply(@Body map: HashMap<String, String>): Observable<BaseResponse<CircleActivityApply>>

    //群组加入
    @POST("/qzoneass/chat_group/join")
    fun chatGroupJoin(@Body map: HashMap<String, String>): Observable<BaseResponse<String>>


    /**
     * Uses the name params rather than dataMap but works the same way: each entry becomes a form
     * field, decoded as HotCircleTrendResult.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleinfo/hot")
    fun circleHotTrend(@FieldMap params: Map<String, String>): Observable<BaseResponse<HotCircleTrendResult>>

    /**
     * Form-encoded request to circleinfo/feeds, whose payload is decoded as DynamicListResultInfo.
     */
    @FormUrlEncoded
    @POST("/qzoneass/circleinfo/feeds")
    fun getJoinCircleFeeds(@FieldMap params: Map<String, String>): Observable<BaseResponse<DynamicListResultInfo>>
}
