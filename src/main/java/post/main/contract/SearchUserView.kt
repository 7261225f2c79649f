/*
 * Receives search results with a refresh flag or an empty state, and redeclares the IView loading
 * hooks as overrides.
 */
package post.main.contract

import com.jess.arms.mvp.IView
import post.main.net.SearchPostResult

interface SearchUserView : IView {
    fun showEmpty()
    override fun showLoading()
    fun showSearchResult(result: SearchPostResult?, isRefresh: Boolean)
    override fun hideLoading()
}
