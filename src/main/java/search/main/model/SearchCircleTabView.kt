/*
 * View contract that extends PostMainContract.View to display tab titles and a single, possibly
 * null, circle.
 */
package search.main.model

import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.mvp.contract.PostMainContract

interface SearchCircleTabView : PostMainContract.View {
    fun showTabs(titles: List<String>)
    fun showCircle(inf: CircleInfoBean?)
}
