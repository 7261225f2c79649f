/*
 * Model contract that loads posts for a page number, wrapped in BaseListBean inside BaseResponse.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import io.reactivex.Observable

interface PostListModel : com.jess.arms.mvp.IModel {
    fun loadMinePosts(page: Int): Observable<BaseResponse<com.pelletia.library.api.BaseListBean<PostInfo>>>
}
