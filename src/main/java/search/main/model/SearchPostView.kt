/*
 * View contract for post results, delivered with a refresh flag. Implementers must define
 * showLoading and hideLoading.
 */
package search.main.model

import com.jess.arms.mvp.IView
import com.pelletia.library.api.PostInfo

interface SearchPostView: IView {
    fun showPosts(refresh: Boolean, posts: MutableList<PostInfo>)
    override fun showLoading()
    override fun hideLoading()
}
