/*
 * View contract for user results, tagged with their page number. It forces implementations of
 * showLoading and hideLoading.
 */
package search.main.model

import com.pelletia.library.api.mvp.contract.PostMainContract
import search.main.net.SearchUserEntity

interface SearchUserView: PostMainContract.View {
    override fun showLoading()
    override fun hideLoading()
    fun showUsers(page: Int, users: MutableList<SearchUserEntity>)
}
