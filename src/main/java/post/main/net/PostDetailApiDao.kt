/*
 * Builds request parameters for post, comment, report, exposure and collection calls and passes
 * them to the Retrofit service PostDetailApi. Each public method fills a fresh HashMap of string
 * keys and values, turning Int arguments into strings with toString. It then calls the matching
 * service method and, in most cases, chains applyIoSchedulers onto the returned Observable. The
 * only state held is the shared repository manager and the service built lazily from it. Several
 * methods read the current user id from UserInfoExt at call time instead of taking it as an
 * argument.
 */
package post.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import io.reactivex.Observable
import java.util.HashMap

/**
 * 描述 帖子API
 */
object PostDetailApiDao {
    /**
     * Taken from RepositoryProvider once, when this object is first initialized; the service below
     * is obtained from it.
     */
    private val manager: IRepositoryManager =
        RepositoryProvider.manager

    /**
     * Built on the first call that touches api, so just referencing this object does not create
     * the Retrofit service; lazy's default mode synchronizes that first creation across threads.
     */
    private val api: PostDetailApi by lazy {
        manager.obtainRetrofitService(
            PostDetailApi::class.java
        )
    }

    /*
    * 提交评论
    * */
    fun commentSubmit(map: Map<String, String>): Observable<BaseResponse<CommentResultBean>> {
        // The caller's map is sent as given: no user id or other key is added here, unlike most
        // methods below.
        return api.commentSubmit(map).applyIoSchedulers()
    }

    /*
     * 添加精华贴
     * */
    fun applyFine(id: Int): Observable<BaseResponse<FineAppealResult>> {
        // Sends the same single post_id key as appealFine; the two differ only in which service
        // method receives it, so id 42 sends post_id "42" to either.
        val map = HashMap<String, String>()
        map["post_id"] = id.toString()
        return api.applyFine(map).applyIoSchedulers()
    }


    /*
     * 删除精华贴
     * */
    fun appealFine(id: Int): Observable<BaseResponse<FineAppealResult>> {
        val map = HashMap<String, String>()
        map["post_id"] = id.toString()
        return api.appealFine(map).applyIoSchedulers()
    }


    /**
     * 帖子评论赞
     */
    fun commentPraise(commentId: Int): Observable<BaseResponse<PraiseInfo>> {
        // user_id is read from UserInfoExt on every call, so a praise made after switching
        // accounts carries the new id.
        val map = HashMap<String, String>()
        // 用户id
        map["user_id"] = UserInfoExt.getUserId().toString()
        // 评论id
        map["circle_con_com_id"] = commentId.toString()
        return api.commentPraise(map).applyIoSchedulers()
    }

    /**
     * 帖子详情
     *  @param postId 文章ID
     */
    fun getPostDetail(postId: Int = 0): Observable<BaseResponse<PostInfo>> {
        // With the default postId of 0 the request still goes out, carrying circle_con_id "0".
        val map = HashMap<String, String>()
        // 用户id
        map["user_id"] = UserInfoExt.getUserId().toString()
        // 文章id
        map["circle_con_id"] = postId.toString()
        return api.postDetail(map).applyIoSchedulers()
    }

    /**
     * 归属版块修正
     */
    fun trashPost(pid: Int, reasonId: Int, reason: String): Observable<BaseResponse<String>> {
        // Argument-to-key mapping: reasonId goes under type and the free text reason under remark,
        // so trashPost(7, 3, "x") sends p_id "7", type "3", remark "x".
        val map = HashMap<String, String>()
        // 帖子id
        map["p_id"] = pid.toString()
        map["remark"] = reason
        map["type"] = reasonId.toString()
        return api.trashPost(map).applyIoSchedulers()
    }

    /**
     * 获取举报类型列表
     */
    fun getReportTypeList(reportType: Int): Observable<BaseResponse<ReportListBean>> {
        // reportType is sent under the key type; the reply's report_list holds ReportBean entries.
        val map = HashMap<String, String>()
        map["type"] = reportType.toString()
        return api.getReportTypeList(map).applyIoSchedulers()
    }

    /**
     * 举报贴子
     */
    fun reportPost(
        postId: Int,
        reportTypeId: Int,
        mStealPostId: Int = 0,
        extra: String = ""
    ): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        // 用户id
        map["user_id"] = UserInfoExt.getUserId().toString()
        map["circle_con_id"] = postId.toString()
        map["report_type_id"] = reportTypeId.toString()
        // Only type 10 adds ori_post_id and only type 8 adds extra; any other id sends neither,
        // and mStealPostId and extra are ignored. With the defaults, reportPost(5, 10) sends
        // ori_post_id "0".
        if (reportTypeId == 10) {
            // 被偷帖 id
            map["ori_post_id"] = mStealPostId.toString()
        }
        if (reportTypeId == 8) {
            // 其他内容
            map["extra"] = extra
        }
        return api.reportPost(map).applyIoSchedulers()
    }

    /**
     * Adds no user_id, and the reason id goes under report_type rather than report_type_id as in
     * reportPost, so the report methods do not share key names.
     */
    fun reportHomePage(
        fuid: Int,
        reportId: Int,
        extra: String
    ): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["t_uid"] = fuid.toString()
        map["report_type"] = reportId.toString()
        if (reportId == 8) {
            map["extra"] = extra
        }
        return api.reportHomePage(map).applyIoSchedulers()
    }

    /**
     * Uses the same rule for extra as reportHomePage, but sends the reason id as type_id and
     * includes the reporter's user_id.
     */
    fun reportImPeople(mReportUid: Int, mReportTypeId: Int, extra: String): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = UserInfoExt.getUserId().toString()
        map["report_uid"] = mReportUid.toString()
        map["type_id"] = mReportTypeId.toString()
        if (mReportTypeId == 8) {
            map["extra"] = extra
        }
        return api.reportImPeople(map).applyIoSchedulers()
    }

    /**
     * 举报 原创中心
     */
    fun reportOriginalPost(
        postId: Int,
        reason: String,
        images: String,
        link: String
    ): Observable<BaseResponse<String>> {
        // All four strings are sent as given, including empty ones, and no user id is added.
        val map = HashMap<String, String>()
        map["post_id"] = postId.toString()
        map["reason"] = reason
        map["images"] = images
        map["link"] = link
        return api.reportOriginalPost(map)
    }

    /**
     * 获取评论详情
     */
    fun getCommentDetailList(param: HashMap<String, String>)
            : Observable<BaseResponse<BaseListBean<CommentDataBean>>> {
        // param is forwarded untouched, with no user id or page added here.
        return api.getCommentDetailList(param).applyIoSchedulers()
    }

    /**
     * 帖子评论列表
     */
    fun getCommentList(
        circle_con_id: Int,
        page: Int,
        order_by: String,
        lz: String
    ): Observable<BaseResponse<CommentList>> {
        // order_by and lz are passed through as the caller's strings without checks, and page is
        // sent as given, so the caller chooses the starting page number.
        val map = HashMap<String, String>()
        // 帖子ID
        map["circle_con_id"] = circle_con_id.toString()
        // 排序模式
        map["order_by"] = order_by
        // 是否只看楼主
        map["lz"] = lz
        // 当前用户
        map["user_id"] = UserInfoExt.getUserId().toString()
        // 页数
        map["page"] = page.toString()
        return api.getCommentList(map).applyIoSchedulers()
    }

    /**
     * 获取评论 置顶信息
     */
    fun getCommentTopInfo(mCommentId: Int, isSystemMessage: Boolean): Observable<BaseResponse<CommentDataBean>> {
        val map = HashMap<String, String>()
        // 评论id
        map["comment_id"] = mCommentId.toString()
        // message_jump is set to "1" only when isSystemMessage is true; when false the key is left
        // out rather than sent as "0".
        if (isSystemMessage)
            map["message_jump"] = "1"
        return api.getCommentTopInfo(map).applyIoSchedulers()
    }

    /**         按关键字搜索用户的帖子列表        */
    fun getSearchUserPostResult(t_uid: Int, keyword: String, page: Int): Observable<BaseResponse<SearchPostResult>> {
        val map = HashMap<String, String>()
        // 要搜索帖子的用户ID
        map["t_uid"] = t_uid.toString()
        // 用户输入关键字
        map["keyword"] = keyword
        // 页数
        map["page"] = page.toString()
        return api.searchUserPostResult(map).applyIoSchedulers()
    }

    /**        获取帖子状态        */
    fun getPostStatus(p_id: Int): Observable<BaseResponse<ExposureBean>> {
        val map = HashMap<String, String>()
        map["p_id"] = p_id.toString()
        return api.exposeStatus(map).applyIoSchedulers()
    }

    /**         辅助曝光        */
    fun byPostExpose(p_id: Int, goods_id: Int, like: String): Observable<BaseResponse<ExposedBean>> {
        val map = HashMap<String, String>()
        map["p_id"] = p_id.toString()
        map["goods_id"] = goods_id.toString()
        map["like"] = like
        // like is sent as the caller's string, while p_id and goods_id are converted from Int.
        return api.assistExpose(map).applyIoSchedulers()
    }

    /**        彩虹屁        */
    fun rainbow(): Observable<BaseResponse<BaseListBean<String>>> {
        // The map stays empty, so this request carries no parameters.
        val map = HashMap<String, String>()
        return api.rainbow(map).applyIoSchedulers()
    }

    /**        帖子预览列表        */
    fun getSlidePreviewList(postId: Int, slideType: Int): Observable<BaseResponse<SlideBean>> {
        val map = HashMap<String, String>()
        // 当前帖子ID
        map["con_id"] = postId.toString()
        // 滑动方式
        map["type"] = slideType.toString()
        // slideType is sent under type; the reply is read into SlideBean with next_con_id and
        // list.
        return api.getSlidePreviewList(map).applyIoSchedulers()
    }

    /**        举报 原创认证信息        */
    fun reportCard(fuid: Int, reportId: Int, extra: String): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["report_uid"] = fuid.toString()
        map["report_id"] = reportId.toString()
        // The reason id goes under report_id here, and extra is added only for 8.
        if (reportId == 8)
            map["extra"] = extra
        return api.reportCard(map).applyIoSchedulers()
    }

    fun deleteComment(commentId: Int): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        // Only the comment id is sent; no user id is added.
        map["circle_con_com_id"] = commentId.toString()
        return api.deleteComment(map).applyIoSchedulers()
    }

    /**        收集帖子        */
    fun collectionPost(post_id: Int, box_id: Int): Observable<BaseResponse<EmptyBean>> {
        val map = HashMap<String, String>()
        // 帖子id
        map["post_id"] = post_id.toString()
        // box_id is sent as given, so 0 goes out as "0".
        map["box_id"] = box_id.toString()
        return api.collectionPost(map).applyIoSchedulers()
    }


    /**
     * 举报评论
     */
    fun reportComment(commentId: Int, reportTypeId: Int, extra: String): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = UserInfoExt.getUserId().toString()// 用户id
        map["comment_id"] = commentId.toString() // 评论id
        map["report_type_id"] = reportTypeId.toString()

        if (reportTypeId == 8)// 仅原因类型为 8 时携带
            map["extra"] = extra

        return api.reportComment(map).applyIoSchedulers()
    }


    /**
     * 举报提示补充
     */
    fun reportExpandCard(mCardId: Int, mReportTypeId: Int, extra: String): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        map["user_id"] = UserInfoExt.getUserId().toString() // 用户id
        map["card_id"] = mCardId.toString() // 卡片id
        // The reason id is sent as report_id, matching reportCard rather than reportComment's
        // report_type_id.
        map["report_id"] = mReportTypeId.toString()

        if (mReportTypeId == 8)// 仅原因类型为 8 时携带
            map["extra"] = extra

        return api.reportExpandCard(map).applyIoSchedulers()
    }
}
