package im.main.contract.view

import com.jess.arms.mvp.IView
import com.pelletia.library.api.FollowFansBean

/** What the share-to-chat chooser's presenter tells the page: a page of followed users (or search hits). */
interface ChooseChatContractView : IView {
    fun showSearchResults(keywords: String, list: MutableList<FollowFansBean>)
    fun showEmptyState()
    fun endLoadMore()
    fun completeLoadMore()
}
