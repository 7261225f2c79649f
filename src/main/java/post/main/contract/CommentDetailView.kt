/*
 * Receives comment detail results. It reuses IListView over CommentDataBean for list display and
 * adds callbacks for a single comment, errors, likes and submitted replies.
 */
package post.main.contract

import com.jess.arms.mvp.IListView
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PraiseInfo
import post.main.net.CommentResultBean

interface CommentDetailView : IListView<CommentDataBean> {
    fun showComment(info: CommentDataBean)
    fun showError(errorCode: Int, msg: String)
    /**
     * The PraiseInfo may be null, and it arrives together with an integer position.
     */
    fun showPraise(info: PraiseInfo?, position: Int)
    fun showSubmitResult(resultBean: CommentResultBean, replyUserId: Int, extra: String)
}
