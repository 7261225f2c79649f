package publish.main.contract

import com.jess.arms.mvp.a_2
import publish.main.net.TopicBean

/**
 * Declares no members beyond a_2 typed with TopicBean.
 */
interface TopicListViewContract : a_2<TopicBean> {

}
