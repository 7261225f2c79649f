/*
 * Wraps the circle endpoints of the CircleApi Retrofit service. Each method copies its arguments
 * into a fresh HashMap of string keys and values and hands that map to one service call. The
 * service is created lazily on the first call and shared by every later call. Some requests also
 * read the current user from UserInfoExt at the moment they are built. Every result goes through
 * applyIoSchedulers and comes back as an Observable of BaseResponse for the caller to subscribe
 * to.
 */
package circle.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.PostList
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers

import io.reactivex.Observable

object CircleApiDao {
    /**
     * Read once, when the object is first initialized, and used only to build the service below.
     */
    private val manager = RepositoryProvider.manager

    /**
     * By lazy, the first method call builds the CircleApi service and every later call reuses that
     * same instance.
     */
    private val api by lazy { manager.obtainRetrofitService(CircleApi::class.java) }

    fun getMyCircles(showOfficial: Boolean = true): Observable<BaseResponse<MineCircleListBean>> {
        var map = hashMapOf<String, String>()
        // The user id is read at call time, so a request built after a login change carries the
        // new id.
        map["user_id"] = UserInfoExt.userId.toString()
        // Sent as a numeric flag: true (the default) becomes "1" and false becomes "0".
        map["official"] = (if (showOfficial) 1 else 0).toString()
        return api.getMyCircles(map).applyIoSchedulers()
    }

    fun getJoinCircleFeeds(lastId: String): Observable<BaseResponse<DynamicListResultInfo>> {
        var map = hashMapOf<String, String>()
        // lastId is a paging cursor passed through unchanged as a string.
        map["last_id"] = lastId

        return api.getJoinCircleFeeds(map).applyIoSchedulers()
    }


    fun getFineData(circleId: Int): Observable<BaseResponse<FineOrAppealBean>> {
        var map = hashMapOf<String, String>()
        // The fine and appeal queries use the key circle_id, while member search and detail use
        // c_id, so key names must follow each endpoint.
        map["circle_id"] = circleId.toString()

        return api.getFineData(map).applyIoSchedulers()

    }

    fun getAppealData(circleId: Int): Observable<BaseResponse<FineOrAppealBean>> {
        var map = hashMapOf<String, String>()
        map["circle_id"] = circleId.toString()

        return api.getAppealData(map).applyIoSchedulers()

    }

    /**
     * 申诉，社区管理员操作
     */
    fun revealPostFine(postId: Int, rejectType: Int): Observable<BaseResponse<RevealFineResult>> {
        var map = hashMapOf<String, String>()
        map["post_id"] = postId.toString()
        // Both ids are converted with toString, e.g. postId 12 and rejectType 2 send "12" and "2".
        map["reject_type"] = rejectType.toString()


        return api.revealPostFine(map).applyIoSchedulers()
    }

    /**
     * 撤销申诉，我申请申诉的帖子
     */
    fun revealAppealPostFine(postId: Int, action: Int): Observable<BaseResponse<RevealFineResult>> {
        var map = hashMapOf<String, String>()
        map["post_id"] = postId.toString()
        // action is forwarded as a number string, and its meaning is decided by the server.
        map["action"] = action.toString()

        return api.revealAppealPostFine(map).applyIoSchedulers()
    }

    fun searchMember(circleId: Int, keyword: String): Observable<BaseResponse<CircleSearchResult>> {
        var map = hashMapOf<String, String>()
        map["c_id"] = circleId.toString()
        // keyword is already a String, so toString returns it unchanged.
        map["keyword"] = keyword.toString()

        return api.searchMember(map).applyIoSchedulers()
    }

    //获取圈子首页数据
    fun getCircleDetail(c_id: Int): Observable<BaseResponse<CircleHomePageData>> {
        val map = hashMapOf<String, String>()
        map["c_id"] = c_id.toString()
        return api.getCircleHomepageData(map).applyIoSchedulers()
    }

    //获取圈子管理员和成员信息
    fun getMember(c_id: Int, last_join_id: Int, page: Int): Observable<BaseResponse<CircleMemberInfo>> {
        var map = hashMapOf<String, String>()
        map["c_id"] = c_id.toString()
        // A last_join_id of 0 means no cursor, and the key is left out entirely. For example, c_id
        // 7, last_join_id 0 and page 1 send only c_id "7" and page "1".
        if (last_join_id != 0)
            map["last_join_id"] = last_join_id.toString()
        map["page"] = page.toString()
        return api.getMembers(map).applyIoSchedulers()
    }

    //遍历文章列表 -1加精   -2最热  其它自定义标签
    fun getPostList(tagId: Int, c_id: Int, offsetOrPage: String): Observable<BaseResponse<PostList>> {
        var map = hashMapOf<String, String>()
        // tagId selects the endpoint. With -1, getChoicenessPost receives offsetOrPage as offset.
        // With -2, getHotPost receives the same string as page. Any other value, e.g. 5, goes to
        // getOtherPost with offset and tag_id "5".
        return when (tagId) {
            -1 -> {
                map["circle_id"] = c_id.toString()
                map["offset"] = offsetOrPage
                api.getChoicenessPost(map).applyIoSchedulers()
            }
            -2 -> {
                map["circle_id"] = c_id.toString()
                map["page"] = offsetOrPage
                api.getHotPost(map).applyIoSchedulers()
            }
            else -> {
                map["circle_id"] = c_id.toString()
                map["offset"] = offsetOrPage
                map["tag_id"] = tagId.toString()
                api.getOtherPost(map).applyIoSchedulers()
            }
        }
    }


    /**
     * 踢人
     */
    fun removeUser(c_id: Int, member_id: Int): Observable<BaseResponse<String>> {
        var map = hashMapOf<String, String>()
        map["c_id"] = c_id.toString()
        map["member_id"] = member_id.toString()

        return api.removeMember(map).applyIoSchedulers()
    }

    /**
     * 设置管理员
     */
    fun administrator(c_id: String, member_id: String, admin_type: String): Observable<BaseResponse<String>> {
        var map = hashMapOf<String, String>()
        // The arguments are already strings, so each toString call just returns the same value.
        map["c_id"] = c_id.toString()
        map["member_id"] = member_id.toString()
        map["admin_type"] = admin_type.toString()

        return api.administrator(map).applyIoSchedulers()
    }

    /**
     * 加入群聊
     */
    fun chatGroupJoin(groupId: Long): Observable<BaseResponse<String>> {
        var map = HashMap<String, String>()
        // The Long group id is converted to its decimal text, with no narrowing to Int.
        map["group_id"] = groupId.toString()
        return api.chatGroupJoin(map).applyIoSchedulers()
    }


    fun getWeekRankNav(): Observable<BaseResponse<CircleRankTop>> {
        var map = HashMap<String, String>()
        // No parameters are added, so the service gets an empty map.
        return api.getWeekRankNav(map).applyIoSchedulers()
    }

    fun getWeekRank(type: Int, page: Int): Observable<BaseResponse<RankListResult>> {
        val map = hashMapOf<String, String>()
        map["type"] = type.toString()
        map["page"] = page.toString()

        return api.getWeekRank(map).applyIoSchedulers()
    }

    //问答

    fun questionDetail(id: Int): Observable<BaseResponse<HelpQuestionBean>> {
        val map = hashMapOf<String, String>()
        map["q_id"] = id.toString()
        return api.questionDetail(map).applyIoSchedulers()
    }

    fun questionResolve(id: Int, type: Int): Observable<BaseResponse<String>> {
        val map = hashMapOf<String, String>()
        map["q_id"] = id.toString()
        // The type argument is sent under the key f_type.
        map["f_type"] = type.toString()
        return api.questionResolve(map).applyIoSchedulers()
    }

    //取消关注

    fun cancelCircles(circleId: Int): Observable<BaseResponse<String>> {
        val map = hashMapOf<String, String>()
        // The current user's id is read from UserInfoExt and sent together with the circle being
        // dropped.
        map["user_id"] = UserInfoExt.userId.toString()
        map["circle_id"] = circleId.toString()
        return api.cancelCircles(map).applyIoSchedulers()
    }

    //获取社区分类
    fun recommendAllCircleCategories(): Observable<BaseResponse<CircleCategoriesResult>> {
        val map = hashMapOf<String, String>()
        return api.recommendAllCircleCategories(map).applyIoSchedulers()
    }

    fun getSortCircle(sortId:Int,page:Int): Observable<BaseResponse<CircleListResult>> {

        val map = hashMapOf<String, String>()

        // sortId is sent as cate_id, the category to list circles for.
        map["cate_id"] = sortId.toString()
        map["page"] = page.toString()

        return api.getSortCircle(map).applyIoSchedulers()
    }

    fun getTaCircle(userId: Int, page: Int): Observable<BaseResponse<BaseListBean<CircleInfoBean>>> {

        val map = hashMapOf<String, String>()
        map["user_id"] = userId.toString()
        map["page"] = page.toString()

        // my_user_id is added only while logged in. Otherwise the request carries just user_id and
        // page.
        if (UserInfoExt.isLogin()) {
            map["my_user_id"] = UserInfoExt.userId.toString()
        }
        return api.getTaCircles(map).applyIoSchedulers()
    }

    //申请人气活动
    fun circleApplyAct(info: CircleActivityInfoBean): Observable<BaseResponse<CircleActivityApply>> {
        var map = HashMap<String, String>()
        map["title"] = info.title
        map["bg_img"] = info.bg_img
        // The bean's text fields are copied as they are, and only circle_id needs converting with
        // toString.
        map["circle_id"] = info.circle_id.toString()
        map["desc"] = info.desc
        map["reward_desc"] = info.reward_desc
        return api.circleActivityApply(map).applyIoSchedulers()
    }

    //获取热门动态
    fun circleHotTrend(page: Int): Observable<BaseResponse<HotCircleTrendResult>> {
        var map = HashMap<String, String>()
        map["page"] = page.toString()
        return api.circleHotTrend(map).applyIoSchedulers()
    }

    //告白礼列表
    fun getPowerGiftS(c_id:Int,page:String): Observable<BaseResponse<SupportGiftListBean>> {
        var map = HashMap<String, String>()
        map["c_id"] = c_id.toString()
        // page arrives as a String and is forwarded without conversion, unlike the Int pages
        // elsewhere.
        map["page"] = page
        return api.getPowerGifts(map).applyIoSchedulers()
    }

    //告白接口
    fun getSupport(
            c_id: Int,
            gift_id: String,
            count: String
    ): Observable<BaseResponse<SupportResultBean>>{

        var map = HashMap<String,String>()

        map["c_id"] = c_id.toString()
        // gift_id and count are strings supplied by the caller and copied directly into the map.
        map["gift_id"] = gift_id
        map["count"] = count

        return api.getSupport(map).applyIoSchedulers()

    }




}
