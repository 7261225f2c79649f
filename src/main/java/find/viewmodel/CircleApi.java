/*
 * Declares the Retrofit endpoints for the circle, topic, message, ranking, charm and circle-admin
 * features, all under the /qzoneass path prefix; the view models below get a live client from
 * RetrofitManager.getInstance(0).createService(CircleApi.class). All methods but getWeekRankTest
 * send a form-encoded POST whose fields come from a single map. All but getWeekRankTest and
 * getObsInfo return the raw ResponseBody, so the caller does the parsing. Each call returns a cold
 * RxJava Observable: nothing is sent until it is subscribed, and each new subscription sends the
 * request again.
 */
package find.viewmodel;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.pelletia.library.api.ObsInfoBean;

import find.bean.OneWeekRankBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. For a FieldMap, Retrofit throws IllegalArgumentException if
 * the map itself, a key or a value is null. It writes each value with toString, so an int 42 is
 * sent as the text 42 and a long keeps all its digits.
 */
public interface CircleApi {
    /**
     * 获取关注话题id
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getCareTopic")
    Observable<ResponseBody> getCareTopic(@FieldMap Map<String, Object> map);

    /**
     * 获取推荐话题id
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getRecommentTopic")
    Observable<ResponseBody> getRecommentTopic(@FieldMap Map<String, Object> map);

    /**
     * 获取最新话题id
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getNewestTopic")
    Observable<ResponseBody> getNewestTopic(@FieldMap Map<String, Object> map);

    /**
     * 获取全部圈子菜单
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getCircles")
    Observable<ResponseBody> getAllCircle(@FieldMap Map<String, Object> map);

    /**
     * Like most methods here it documents no keys for its map, so the field names are set by
     * whichever caller builds the map and must match what this path reads.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getCircleConComments")
    Observable<ResponseBody> getPostCommentList(@FieldMap Map<String, Object> map);

    /**
     * Uses the lowercase circle controller, while its neighbours use Circle. Retrofit sends each
     * path exactly as written, so keep the casing of every path unchanged when editing.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/getCircleConByLabel")
    Observable<ResponseBody> getSlidePreviewList(@FieldMap Map<String, Object> map);

    /**
     * Goes to the Cardimg controller, which is spelled differently from the cardImg paths used by
     * getCardTheme, addCardImg and circleDownImgStatistics.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Cardimg/cardList")
    Observable<ResponseBody> getTaoTuList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getUserTopic")
    Observable<ResponseBody> getUserTopic(@FieldMap Map<String, Object> map);

    /**
     * 搜索话题
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Search/searchTopic")
    Observable<ResponseBody> searchTopic(@FieldMap Map<String, Object> map);

    /**
     * There are three separate detail paths: this one at search/newTopicDetail, topicDetail at
     * Search/topicDetail and getPostTopInfo at Circle/topicDetail. They are different endpoints
     * and cannot stand in for one another.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/search/newTopicDetail")
    Observable<ResponseBody> newTopicDetail(@FieldMap Map<String, Object> map);

    /**
     * The method name and the path differ here, so search by the path string when tracing this
     * call.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/topicDetail")
    Observable<ResponseBody> getPostTopInfo(@FieldMap Map<String, Object> map);

    /**
     * 获取 当前用户是否发帖
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/userCqyInfo")
    Observable<ResponseBody> getCQYPublishState(@FieldMap Map<String, Object> map);

    /**
     * 获取发布的圈子贴标签
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/labels")
    Observable<ResponseBody> getPublishLabel(@FieldMap Map<String, Object> map);

    /**
     * 发布圈子
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/createCircleCon")
    Observable<ResponseBody> publishCircle(@FieldMap Map<String, Object> map);

    /**
     * 编辑发布的圈子
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/editUserCard")
    Observable<ResponseBody> cqyPublish(@FieldMap Map<String, Object> map);

    /**
     * 帖子点赞
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/zan")
    Observable<ResponseBody> praisePost(@FieldMap Map<String, Object> map);

    /**
     * 点赞/取消
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circlepost/praise")
    Observable<ResponseBody> praisePostOrCancel(@FieldMap Map<String, Object> map);


    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/zanComment")
    Observable<ResponseBody> commentPraise(@FieldMap Map<String, Object> map);

    /**
     * 评论提交
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/commentCircleCon")
    Observable<ResponseBody> commentSubmit(@FieldMap Map<String, Object> map);

    /**
     * 关注圈子
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/joinCircles")
    Observable<ResponseBody> joinCircles(@FieldMap Map<String, Object> map);
    /**
     * 取消关注圈子
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/cancelCircles")
    Observable<ResponseBody> cancelCircles(@FieldMap Map<String, Object> map);

    /**
     * 关注的圈子帖子
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getMyCircles")
    Observable<ResponseBody> getMyCircles(@FieldMap Map<String, Object> map);

    /***
     * 关注的圈子 圈子列表
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getMyCircles")
    Observable<ResponseBody> getMyJoinCircle(@FieldMap Map<String, Object> map);


    /**
     * 获取没有登录之前 对应的推荐
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/recommend/newcomer")
    Observable<ResponseBody> getNoLoginRecommend(@FieldMap Map<String, Object> map);


    /**
     * 获取圈子推荐服务对应的推荐
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/recommend/recommend")
    Observable<ResponseBody> getCircleRecommend(@FieldMap Map<String, Object> map);

    /**
     * getCardTheme, addCardImg and circleDownImgStatistics share the cardImg controller.
     * CircleDownImgStatisticsVm tags its request with encodetype cardImg and func downCard, which
     * are the last two segments of the third path.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/cardImg/getCardTheme")
    Observable<ResponseBody> getCardTheme(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/cardImg/addCardImg")
    Observable<ResponseBody> addCardImg(@FieldMap Map<String, Object> map);

    // 图片下载统计
    @FormUrlEncoded
    @POST(value = "/qzoneass/cardImg/downCard")
    Observable<ResponseBody> circleDownImgStatistics(@FieldMap Map<String, Object> map);

    /**
     * Undo half of a pair with attentionUser: Circle/cancelUserCare against Circle/userCare. Both
     * take a free-form map.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/cancelUserCare")
    Observable<ResponseBody> cancelAttentionUser(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/userCare")
    Observable<ResponseBody> attentionUser(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/sharePost")
    Observable<ResponseBody> sharePost(@FieldMap Map<String, Object> map);

    /**
     * Called by CircleGetChainVm, which names this endpoint with func getChains and encodetype
     * Circle and declares its payload as OutsideBean.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/getChains")
    Observable<ResponseBody> getOutsideInfo(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/getRecommendCircles")
    Observable<ResponseBody> getHotCircle(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/getCircleLog")
    Observable<ResponseBody> getCircleLog(@FieldMap Map<String, Object> map);

    /**
     * Called by CircleHomePageDataVm, whose createParams supplies c_id and whose payload type is
     * CircleHomePageData; its encode params echo this path's circleadmin and info segments.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/info")
    Observable<ResponseBody> getCircleHomepageData(@FieldMap Map<String, Object> map);


    /**
     * getUserCares and getUserFans sit under the Circle controller. getFansFollowList below uses a
     * different path, user/getFans.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getUserCares")
    Observable<ResponseBody> getUserCares(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getUserFans")
    Observable<ResponseBody> getUserFans(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST(value = "/qzoneass/circleinfo/hot")
    Observable<ResponseBody> circleHotTrend(@FieldMap Map<String, Object> map);


    /**
     * Uses the circleinfo controller, as circleHotTrend, recommendAllCircleCategories, circleAlbum
     * and circleUserLevel do.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circleinfo/feeds")
    Observable<ResponseBody> feeds(@FieldMap Map<String, Object> map);

    /**
     * The only GET in this interface. type and page go into the query string as decimal numbers.
     * The body is parsed straight into AppBaseBean<OneWeekRankBean>, so the Retrofit instance
     * needs a converter that can build that type. The POST getWeekRank below takes a free-form map
     * instead.
     */
    @GET(value = "/qzoneass/Test/getWeekRank")
    Observable<AppBaseBean<OneWeekRankBean>> getWeekRankTest(@Query("type") int type, @Query("page") int page);

    /**
     * getWeekRankNav and getWeekRank share the Rank controller and, unlike getWeekRankTest, return
     * raw bodies.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Rank/getRankNav")
    Observable<ResponseBody> getWeekRankNav(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Rank/getWeekRank")
    Observable<ResponseBody> getWeekRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/User/getUsersInfo")
    Observable<ResponseBody> getUsersInfo(@FieldMap Map<String, Object> map);

    //charm魅力模块
    @FormUrlEncoded
    @POST(value = "/qzoneass/charm/getGifts")
    Observable<ResponseBody> getGifts(@FieldMap Map<String, Object> map);

    //charm魅力模块-送礼物
    @FormUrlEncoded
    @POST(value = "/qzoneass/charm/giveGift")
    Observable<ResponseBody> giveGift(@FieldMap Map<String, Object> map);

    //charm魅力模块-贡献帝
    @FormUrlEncoded
    @POST(value = "/qzoneass/charm/contributionRank")
    Observable<ResponseBody> contributionRank(@FieldMap Map<String, Object> map);

    /**
     * Together with getGifts, giveGift and contributionRank, this makes up the charm controller
     * group.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/charm/nearestGift")
    Observable<ResponseBody> nearestGift(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleinfo/categories")
    Observable<ResponseBody> recommendAllCircleCategories(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @POST(value = "/qzoneass/user/getFans")
    Observable<ResponseBody> getFansFollowList(@FieldMap Map<String, Object> map);

    /**
     * getCommentMessage and getMessageCount live under Circle, while the like, at and clear
     * message calls below use the separate message controller.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getMyCommentMessage")
    Observable<ResponseBody> getCommentMessage(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getMessageCount")
    Observable<ResponseBody> getMessageCount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/message/like")
    Observable<ResponseBody> getPraiseMessage(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/message/at")
    Observable<ResponseBody> getAtMessage(@FieldMap Map<String, Object> map);

    /**
     * Its effect is decided by the fields in the map and by the server; nothing in this
     * declaration narrows what is cleared.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/message/clear")
    Observable<ResponseBody> clearMessage(@FieldMap Map<String, Object> map);

    /**
     * Served by User/getUserMessage, not by the message controller that the neighbouring message
     * calls use.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/getUserMessage")
    Observable<ResponseBody> systemMessage(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/cqyRecomList")
    Observable<ResponseBody> getCqyRecommend(@FieldMap Map<String, Object> map);

    //圈子详情页
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/cqyDetail")
    Observable<ResponseBody> getCqyHomePageInfo(@FieldMap Map<String, Object> map);

    //圈子评论详情页上面内容
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/commentDetail")
    Observable<ResponseBody> getCommentTopInfo(@FieldMap Map<String, Object> map);

    //圈子详情页开撩 该页面列表
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/liaoDetail")
    Observable<ResponseBody> getFlirtList(@FieldMap Map<String, Object> map);

    //圈子评论内容点赞回复
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getMoreComments")
    Observable<ResponseBody> getCommentDetailList(@FieldMap Map<String, Object> map);

    /**
     * Maps to Circle/getHistoryTopic, which is another method name that does not match its path.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getHistoryTopic")
    Observable<ResponseBody> getOfficialTopicList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/getReportType")
    Observable<ResponseBody> getReportType(@FieldMap Map<String, Object> map);

    /**
     * Reports go to five paths: Circle/report here, Circle/commentReport for reportComment, and
     * report/homePage, report/content and report/profile below.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/report")
    Observable<ResponseBody> reportPost(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/notInterest")
    Observable<ResponseBody> notInterest(@FieldMap Map<String, Object> map);

    /**
     * Posts are removed through Circle/removeCircleCon. Comments have their own call,
     * deleteComment, at circle/delComment.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/removeCircleCon")
    Observable<ResponseBody> deletePost(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/userCenter")
    Observable<ResponseBody> userCenter(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/commentReport")
    Observable<ResponseBody> reportComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circlecon/assistRecommend")
    Observable<ResponseBody> postRecommend(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/report/homePage")
    Observable<ResponseBody> reportHomePage(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/report/content")
    Observable<ResponseBody> reportContent(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/report/profile")
    Observable<ResponseBody> reportProfile(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Cqymi/getTags")
    Observable<ResponseBody> getTags(@FieldMap Map<String, Object> map);

    /**
     * Goes to the Index controller, outside the circle family of paths.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Index/postMore")
    Observable<ResponseBody> getToolRecommendMore(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Search/hotSearch")
    Observable<ResponseBody> hotSearch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Search/topicDetail")
    Observable<ResponseBody> topicDetail(@FieldMap Map<String, Object> map);

    /**
     * getMembers, searchMember, editCircleInfo, activeMembers, removeMember and administrator
     * share the circleadmin controller. transferCon alone spells it circleAdmin.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/members")
    Observable<ResponseBody> getMembers(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleAdmin/transferCon")
    Observable<ResponseBody> transferCon(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/searchMember")
    Observable<ResponseBody> searchMember(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/editinfo")
    Observable<ResponseBody> editCircleInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/activeMembers")
    Observable<ResponseBody> activeMembers(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/removeMember")
    Observable<ResponseBody> removeMember(@FieldMap Map<String, Object> map);

    /**
     * topPost and trashPost use the circlepost controller, as praisePostOrCancel does.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circlepost/topping")
    Observable<ResponseBody> topPost(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circlepost/trash")
    Observable<ResponseBody> trashPost(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circleadmin/administrator")
    Observable<ResponseBody> administrator(@FieldMap Map<String, Object> map);

    //探索
    @FormUrlEncoded
    @POST(value = "/qzoneass/tool_config/explore")
    Observable<ResponseBody> explore(@FieldMap Map<String, Object> map);

    /**
     * supportGifts and support both sit under the lowercase circle controller.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/supportGifts")
    Observable<ResponseBody> supportGifts(@FieldMap Map<String, Object> map);

    //圈子主页的其他内容
    @FormUrlEncoded
    @POST(value = "/qzoneass/circleinfo/albums")
    Observable<ResponseBody> circleAlbum(@FieldMap Map<String, Object> map);

    /**
     * 头像框 等级
     *
     * @param map 请求参数
     * @return 头像框等级
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circleinfo/myCircleLevel")
    Observable<ResponseBody> circleUserLevel(@FieldMap Map<String, Object> map);

    /**
     * 签到
     *
     * @param map 请求参数
     * @return 签到
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/doTask")
    Observable<ResponseBody> circleSign(@FieldMap Map<String, Object> map);

    /**
     * Uses the lowercase user controller, unlike User/getUsersInfo and User/userCqyInfo.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/user/messageSwitch")
    Observable<ResponseBody> messageSwitch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/support")
    Observable<ResponseBody> support(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/postExplain")
    Observable<ResponseBody> postExplain(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/postAddWeight")
    Observable<ResponseBody> postAddWeight(@FieldMap Map<String, Object> map);

    /**
     * The only call to the feature controller.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/feature/categoryPosts")
    Observable<ResponseBody> categoryPosts(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/exposure")
    Observable<ResponseBody> exposure(@FieldMap Map<String, Object> map);

    /**
     * Maps to Circle/takeAway, so the method name again differs from the action.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/Circle/takeAway")
    Observable<ResponseBody> cqyTakeAway(@FieldMap Map<String, Object> map);

    /**
     * Apart from getWeekRankTest, this is the only method that returns a parsed AppBaseBean
     * instead of a raw ResponseBody. The Retrofit instance therefore needs a converter for
     * AppBaseBean<ObsInfoBean>, although this call is still a form POST.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/points/getObsInfo")
    Observable<AppBaseBean<ObsInfoBean>> getObsInfo(@FieldMap Map<String, Object> map);

    /**
     * Uses the lowercase circle controller for the comment counterpart of deletePost.
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/circle/delComment")
    Observable<ResponseBody> deleteComment(@FieldMap Map<String, Object> map);
}
