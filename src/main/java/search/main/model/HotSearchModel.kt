/*
 * Data contract for hot search: a single call returning an Observable of the wrapped
 * SearchIndexNewBean response.
 */
package search.main.model

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import search.main.net.SearchIndexNewBean

interface HotSearchModel: IModel {
    fun hotSearch(): Observable<BaseResponse<SearchIndexNewBean>>
}
