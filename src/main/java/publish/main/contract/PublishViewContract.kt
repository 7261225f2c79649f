/*
 * An IView that receives a mutable list of TopicInfoBean topics, matching
 * ArticlePublishViewContract's showTopics signature.
 */
package publish.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.TopicInfoBean

interface PublishViewContract : IView {
    fun showTopics(topicList: MutableList<TopicInfoBean>)
}
