/*
 * Model contract for the creative center: both calls return a BaseListBean wrapped in
 * BaseResponse, and only the post call takes a page number.
 */
package mine.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostInfo
import io.reactivex.Observable
import mine.main.net.UserCreativeCenter

interface CreativeCenterModel : IModel {
    fun loadCreativeCenter(): Observable<BaseResponse<com.pelletia.library.api.BaseListBean<UserCreativeCenter>>>
    fun loadPosts(page: Int): Observable<BaseResponse<com.pelletia.library.api.BaseListBean<PostInfo>>>
}
