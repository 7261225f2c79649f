/*
 * Searches topics by a keyword and an integer type, emitting a BaseResponse with a
 * SearchTopicResult through an Observable.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import publish.main.net.SearchTopicResult

interface CustomTagsModelContract : IModel {
    fun searchTopics(keyWord: String, type: Int): Observable<BaseResponse<SearchTopicResult>>
}
