/*
 * Screen contract for hot search that receives the loaded index bean, which may be null.
 */
package search.main.model

import com.jess.arms.mvp.IView
import search.main.net.SearchIndexNewBean

interface HotSearchView: IView {
    fun showHotSearch(bean: SearchIndexNewBean?)
}
