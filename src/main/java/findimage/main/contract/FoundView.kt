/*
 * View contract for the found screen. It redeclares the loading toggles from IView and adds
 * callbacks for an empty state, header data and post pages, with isRefresh passed alongside each
 * page.
 */
package findimage.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostList
import findimage.main.net.FoundHeadData

interface FoundView: IView {
    fun showEmptyState()
    override fun showLoading()
    override fun hideLoading()

    fun showHeadData(foundHeadData: FoundHeadData)
    fun showPostList(postList: PostList, isRefresh: Boolean)
}
