/*
 * View contract that receives creative center entries and posts as MutableList values.
 */
package mine.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostInfo
import mine.main.net.UserCreativeCenter

interface CreativeCenterView : IView {
    fun showCreativeCenter(list: MutableList<UserCreativeCenter>)
    fun showPosts(posts: MutableList<PostInfo>)
}
