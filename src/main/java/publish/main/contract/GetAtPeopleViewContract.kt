/*
 * View callbacks for showing FollowFansBean results alongside a keyword, showing an empty state,
 * and showing or hiding progress.
 */
package publish.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.FollowFansBean

interface GetAtPeopleViewContract : IView {
    fun showFollowFans(keyword: String, followFansList: MutableList<FollowFansBean>)
    fun showEmptyState()
    fun dismissProgress()
    fun displayProgress()
}
