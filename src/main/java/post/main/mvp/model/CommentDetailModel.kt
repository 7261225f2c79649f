/*
 * Fetches a comment with its reply list and sends likes, deletions and new replies for the comment
 * detail screen. Each method forwards its arguments to PostDetailApiDao, either directly or packed
 * into a string map, and returns that Observable as is. Threading and error handling are left to
 * whoever subscribes.
 */
package post.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.custom.UserInfoExt
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject
import post.main.contract.CommentDetailApi
import post.main.net.CommentResultBean
import post.main.net.PostDetailApiDao

/**
 * ================================================
 * [CommentDetailModel] 获得评论详情和评论列表数据
 * ================================================
 */

@ActivityScope
class CommentDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CommentDetailApi {

    /**
     * Dagger injects these fields after construction; reading gson or application before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The id and the systemMessage flag go unchanged to getCommentTopInfo.
     */
    override fun getComment(
            commentId: Int,
            systemMessage: Boolean
    ): Observable<BaseResponse<CommentDataBean>> {
        return PostDetailApiDao.getCommentTopInfo(commentId, systemMessage)
    }

    override fun likeComment(id: Int): Observable<BaseResponse<PraiseInfo>> {
        return PostDetailApiDao.commentPraise(id)
    }

    /**
     * Every value is sent as a string and message_jump is always "1"; id 42 with page 2 gives
     * comment_id "42" and page "2", with order_by as given.
     */
    override fun getCommentList(
            mCommentId: Int,
            mOrderBy: String,
            page: Int
    ): Observable<BaseResponse<BaseListBean<CommentDataBean>>> {
        val param = HashMap<String, String>()
        param["comment_id"] = mCommentId.toString()
        param["order_by"] = mOrderBy
        param["page"] = page.toString()
        param["message_jump"] = "1"
        return PostDetailApiDao.getCommentDetailList(param)
    }

    override fun deleteComment(id: Int): Observable<BaseResponse<String>> {
        return PostDetailApiDao.deleteComment(id)
    }

    /**
     * user_id is read from UserInfoExt.userId at call time rather than taken from a parameter,
     * while pid and receiver_user_id are sent as given.
     */
    override fun submitComment(
            replay: Boolean,
            circleId: Int,
            postId: Int,
            pid: Int,
            receiveUserId: Int,
            comment: String,
            commentImg: String
    ): Observable<BaseResponse<CommentResultBean>> {
        // A capacity of 16 at the default 0.75 load factor holds 12 entries, so the seven keys
        // here never force a resize.
        val params = HashMap<String, String>(16)
        params["circle_id"] = circleId.toString()
        params["circle_con_id"] = postId.toString()
        params["pid"] = pid.toString()
        params["user_id"] = UserInfoExt.userId.toString()
        params["receiver_user_id"] = receiveUserId.toString()
        params["comment_con"] = comment
        // comment_img is added only for a non-empty string, so a comment without an image sends no
        // comment_img key at all rather than an empty value.
        commentImg?.let { b ->
            if (b.isNotEmpty()) {
                params["comment_img"] = b
            }
        }
        return PostDetailApiDao.commentSubmit(params)
    }
}
