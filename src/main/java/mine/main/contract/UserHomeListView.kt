/*
 * View contract that shows a non-null home list result, a loading state or an empty state.
 */
package mine.main.contract

import mine.main.net.UserHomeListResult

interface UserHomeListView : com.jess.arms.mvp.IView {
    fun showUserHomeList(result: UserHomeListResult)
    fun showHomeListLoading()
    fun showHomeListEmpty()
}
