/*
 * View callback that receives a topic's detail, which may be null.
 */
package topic.main.contract

import com.jess.arms.mvp.IView
import topic.main.net.TopicDetailBean

interface TopicDetailTopView : IView {
    fun showTopicDetail(bean: TopicDetailBean?)
}
