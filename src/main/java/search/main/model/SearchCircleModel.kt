/*
 * Data contract for circle search that fetches one page of circles matching a keyword, as an
 * Observable response.
 */
package search.main.model

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import search.main.net.SearchCircleResult

interface SearchCircleModel: IModel {
    fun searchCircle(page: Int, keyword: String): Observable<BaseResponse<SearchCircleResult>>
}
