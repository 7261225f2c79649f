/*
 * Data contract for post search that returns one page of posts for a keyword, narrowed by topic id
 * and topic type.
 */
package search.main.model

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import search.main.net.SearchPostResult

interface SearchPostModel: IModel {
    fun searchPost(keyword: String, page: Int, topicId: Int, topicType: Int): Observable<BaseResponse<SearchPostResult>>
}
