/*
 * Declares the follow screen's data calls: a post list by page number, recommended people for a
 * user, and a follow-status change from user to target, each returned as an Observable
 * BaseResponse.
 */
package home.main.c.contract

import com.jess.arms.mvp.IModel
import find.bean.AttentionBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import com.pelletia.library.api.RecommendPeopleResult
import io.reactivex.Observable

interface FollowContractModel : IModel {
    fun getPostList(pageNum: String): Observable<BaseResponse<PostList>>

    fun getRecommendPeople(userId: String): Observable<BaseResponse<RecommendPeopleResult>>

    fun getFollowAttention(userId: String, targetId: String, status: String): Observable<BaseResponse<AttentionBean>>
}
