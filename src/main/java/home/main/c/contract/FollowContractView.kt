/*
 * Declares the callbacks a follow screen receives: showing and hiding loading, plus results for
 * recommended people, the post list and an attention change, each of which may be null.
 */
package home.main.c.contract

import com.jess.arms.mvp.IView
import find.bean.AttentionBean
import com.pelletia.library.api.PostList
import com.pelletia.library.api.RecommendPeopleResult

interface FollowContractView : IView {
    override fun showLoading()

    override fun hideLoading()

    /**
     * 显示推荐用户
     * @param result RecommendPeopleResult
     */
    fun showRecommendPeople(result: RecommendPeopleResult?)

    fun showPostList(result: PostList?)

    fun showAttention(bean: AttentionBean?)
}
