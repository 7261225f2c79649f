package publish.main.contract

import com.jess.arms.mvp.IListView
import publish.main.net.TopicBean

/**
 * Declares no members beyond IListView typed with TopicBean.
 */
interface TopicListViewContract : IListView<TopicBean> {

}
