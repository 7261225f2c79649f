/*
 * Backs the post detail screen: loading a post and its comment pages, liking, posting comments,
 * and the fine appeal calls. Every method hands off to PostDetailApiDao. submitComment first packs
 * its arguments into the same string key set that CommentDetailModel.submitComment builds for
 * commentSubmit.
 */
package post.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.custom.UserInfoExt
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject
import post.main.contract.PostDetailApi
import post.main.net.CommentList
import post.main.net.CommentResultBean
import post.main.net.FineAppealResult
import post.main.net.PostDetailApiDao

@ActivityScope
class PostDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PostDetailApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * getFineAppeal calls appealFine, while getFineAppealStatus below calls applyFine; both return
     * a FineAppealResult.
     */
    override fun getFineAppeal(id: Int): Observable<BaseResponse<FineAppealResult>> {
        return PostDetailApiDao.appealFine(id)
    }

    override fun getFineAppealStatus(id: Int): Observable<BaseResponse<FineAppealResult>> {
        return PostDetailApiDao.applyFine(id)
    }

    /**
     * mCircleId and mPostId are Any? and go through toString, so an Int 5 is sent as "5" and a
     * null as the text "null".
     */
    override fun submitComment(
            position: Int,
            replay: Boolean,
            mCircleId: Any?,
            mPostId: Any?,
            commentId: Int,
            mPostUserID: Int,
            text: String,
            imgPaths: String?
    ): Observable<BaseResponse<CommentResultBean>> {
        val params = HashMap<String,String>()

        params["circle_id"] =mCircleId.toString()
        params["circle_con_id"] = mPostId.toString()
        params["pid"] = commentId.toString()
        params["user_id"] = UserInfoExt.userId.toString()
        params["receiver_user_id"] = mPostUserID.toString()
        params["comment_con"] =text ?: ""
        // A null or empty imgPaths leaves comment_img out of the map.
        imgPaths?.let {b->
            if (b.isNotEmpty()){
                params["comment_img"] = b
            }
        }
        return PostDetailApiDao.commentSubmit(params)
    }

    override fun getPostInfo(postId: Int): Observable<BaseResponse<PostInfo>> {
        return PostDetailApiDao.getPostDetail(postId)
    }
    /**
     * Likes go through commentPraise with the given id, the same call that
     * CommentDetailModel.likeComment uses.
     */
    override fun likePost(id: Int): Observable<BaseResponse<PraiseInfo>> {
        return PostDetailApiDao.commentPraise(id)
    }

    /**
     * The arguments are passed by position in the order post id, page, order_by, lz; swapping the
     * two String values here would still compile.
     */
    override fun getCommentList(
            circle_con_id: Int,
            page: Int,
            order_by: String,
            lz: String
    ): Observable<BaseResponse<CommentList>> {
        return PostDetailApiDao.getCommentList(circle_con_id, page, order_by, lz)
    }


}
