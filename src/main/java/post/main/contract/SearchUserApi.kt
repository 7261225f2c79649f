/*
 * Defines searches scoped to a user: posts by keyword and page, and users by post id, page and
 * page size.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import post.main.net.SearchPostResult

interface SearchUserApi : IModel {
    fun searchPosts(userId: Int, keyword: String, page: Int): Observable<BaseResponse<SearchPostResult>>
    fun searchUsers(userId: Int, postId: Int, page: Int, pageSize: String): Observable<BaseResponse<String>>
}
