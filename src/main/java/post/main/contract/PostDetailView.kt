/*
 * Receives post detail results. It combines IView with PostMainContract.View, so one view object
 * serves both this contract and the shared post main contract.
 */
package post.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.contract.PostMainContract
import post.main.net.CommentResultBean
import post.main.net.FineAppealResult
import post.main.net.PostDetail

interface PostDetailView : IView, PostMainContract.View {
    /**
     * Along with the result, the view receives every submitted value again, including level as an
     * Int and the list of image strings.
     */
    fun showCommentResult(result: CommentResultBean, postId: Int, isReply: Boolean, type: Int, replyId: Int, userId: Int, level: Int, comment: String, images: List<String>)
    fun showFailure(code: String)
    fun showFineAppeal(result: FineAppealResult)
    fun showFineAppealDetail(result: FineAppealResult)
    fun showErrorMessage(errorMsg: String)
    /**
     * The detail rows arrive as a list of PostDetail, together with the canPublish flag.
     */
    fun showPostDetail(data: List<PostDetail>, canPublish: Boolean)
    fun showPostInfo(data: PostInfo)
    /**
     * The praise result comes with an integer position.
     */
    fun showPraise(result: PraiseInfo, pos: Int)
    fun showToast(msg: String)
}
