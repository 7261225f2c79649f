/*
 * Declares a single model call that loads a PostList by id and type.
 */
package circle.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import io.reactivex.Observable

interface PostListModel : IModel {
    /**
     * The pageSize is passed as a String, not an Int.
     */
    fun fetchPostList(
        id: Int,
        type: Int,
        pageSize: String
    ): Observable<BaseResponse<PostList>>
}
