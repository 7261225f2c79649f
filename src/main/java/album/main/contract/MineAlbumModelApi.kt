/*
 * Model contract for a user's collection boxes: fetch them by user id either whole or one page at
 * a time, and cancel a box by its id.
 */
package album.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CollectionBoxBean
import io.reactivex.Observable

interface MineAlbumModelApi : IModel {
    fun getCollectBoxList(userId: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
    fun getCollectBoxListByPage(userId: Int, page: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
    fun cancelCollectBox(id: Int): Observable<BaseResponse<String>>
}
