/*
 * Data contract for user search. Unlike the other models, it returns SearchUserResult without a
 * BaseResponse wrapper.
 */
package search.main.model

import com.jess.arms.mvp.IModel
import io.reactivex.Observable
import search.main.net.SearchUserResult

interface SearchUserModel2: IModel {
    fun searchUsers(keyword: String, page: Int): Observable<SearchUserResult>
}
