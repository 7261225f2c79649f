/*
 * Defines the post detail model calls: loading the post and its comments, liking, commenting, and
 * two fine appeal requests. Every call returns an RxJava Observable that wraps a BaseResponse, and
 * callers unwrap the payload after subscribing.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import io.reactivex.Observable
import post.main.net.CommentList
import post.main.net.CommentResultBean
import post.main.net.FineAppealResult

interface PostDetailApi : IModel {
    fun getCommentList(postId: Int, replyId: Int, userId: String, extra: String): Observable<BaseResponse<CommentList>>
    /**
     * getFineAppeal and getFineAppealStatus take the same post id and return the same
     * FineAppealResult payload type.
     */
    fun getFineAppeal(postId: Int): Observable<BaseResponse<FineAppealResult>>
    fun getFineAppealStatus(postId: Int): Observable<BaseResponse<FineAppealResult>>
    fun getPostInfo(postId: Int): Observable<BaseResponse<PostInfo>>
    fun likePost(postId: Int): Observable<BaseResponse<PraiseInfo>>
    /**
     * type and extra are untyped and nullable, and level defaults to null when it is omitted.
     */
    fun submitComment(postId: Int, isReply: Boolean, type: Any?, extra: Any?, replyId: Int, userId: Int, comment: String, level: String? = null): Observable<BaseResponse<CommentResultBean>>
}
