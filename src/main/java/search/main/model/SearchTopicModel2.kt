/*
 * Data contract for topic search that returns one page of topics for a keyword inside a
 * BaseResponse.
 */
package search.main.model

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import search.main.net.SearchTopicResult

interface SearchTopicModel2: IModel {
    fun searchTopics(keyword: String, page: Int): Observable<BaseResponse<SearchTopicResult>>
}
