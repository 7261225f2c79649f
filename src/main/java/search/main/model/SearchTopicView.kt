/*
 * View contract for topic results, tagged with their page number. Implementers must define
 * showLoading and hideLoading.
 */
package search.main.model

import com.jess.arms.mvp.IView
import com.pelletia.library.api.TopicInfoBean

interface SearchTopicView: IView {
    fun showTopics(page: Int, topics: MutableList<TopicInfoBean>)
    override fun showLoading()
    override fun hideLoading()
}
