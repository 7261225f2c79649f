/*
 * Defines a model interface that searches posts by keyword, returning an RxJava Observable of a
 * wrapped result. It also supplies the tab titles and builds the fragment pages for a keyword.
 */
package search.main.model

import androidx.fragment.app.Fragment
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import search.main.net.SearchPostResult

interface SearchMainModel : IModel {
    fun searchPosts(keyword: String): Observable<BaseResponse<SearchPostResult>>

    fun getTitles(): List<String>
    /**
     * Unlike SearchTabModel, fragment creation here also depends on resource_type.
     */
    fun createFragments(keyword: String, resource_type: Int): MutableList<Fragment>
}
