/*
 * View contract for circle results, delivered with a refresh flag. Redeclaring showLoading and
 * hideLoading without bodies forces every implementer to define them.
 */
package search.main.model

import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.mvp.contract.PostMainContract

interface SearchCircleView: PostMainContract.View {
    fun showCircles(refresh: Boolean, circles: MutableList<CircleInfoBean>)
    override fun showLoading()
    override fun hideLoading()
}
