/*
 * View contract that receives the search tab titles to display.
 */
package search.main.model

import com.jess.arms.mvp.IView

interface SearchTabView: IView {
    fun showTabs(titles: MutableList<String>)
}
