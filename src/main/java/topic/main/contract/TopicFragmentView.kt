/*
 * View callback that receives one page of posts, possibly null.
 */
package topic.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostList

interface TopicFragmentView : IView {
    fun showPostList(postInfo: PostList?)
}
