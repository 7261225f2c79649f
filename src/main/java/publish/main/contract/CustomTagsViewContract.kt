/*
 * An IView that receives the SearchTopicResult of a topic search to display.
 */
package publish.main.contract

import com.jess.arms.mvp.IView
import publish.main.net.SearchTopicResult

interface CustomTagsViewContract : IView {
    fun showSearchResult(searchTopicResult: SearchTopicResult)
}
