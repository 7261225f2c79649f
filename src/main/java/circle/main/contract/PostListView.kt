/*
 * Declares the view callback that receives a loaded, non-null PostList.
 */
package circle.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostList

interface PostListView : IView {
    fun showPostList(list: PostList)
}
