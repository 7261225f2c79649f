/*
 * Defines the model calls behind a comment detail screen: fetching, paging, liking, deleting and
 * submitting comments. Each call returns an RxJava Observable of a BaseResponse wrapper, so
 * callers subscribe and then unwrap the payload.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PraiseInfo
import io.reactivex.Observable
import post.main.net.CommentResultBean

interface CommentDetailApi : IModel {
    fun deleteComment(commentId: Int): Observable<BaseResponse<String>>
    /**
     * showAll is forwarded with the comment id, and the result is a single CommentDataBean rather
     * than a list.
     */
    fun getComment(commentId: Int, showAll: Boolean): Observable<BaseResponse<CommentDataBean>>
    /**
     * The page argument selects which BaseListBean page of CommentDataBean entries comes back for
     * the post.
     */
    fun getCommentList(postId: Int, extra: String, page: Int): Observable<BaseResponse<BaseListBean<CommentDataBean>>>
    fun likeComment(postId: Int): Observable<BaseResponse<PraiseInfo>>
    /**
     * level defaults to an empty string, so callers may leave it out.
     */
    fun submitComment(postId: Boolean, type: Int, replyUserId: Int, commentId: Int, comment: Int, extra: String, level: String = ""): Observable<BaseResponse<CommentResultBean>>
}
