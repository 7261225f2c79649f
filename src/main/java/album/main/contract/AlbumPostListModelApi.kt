/*
 * Model contract for an album's post page. Each call returns an RxJava Observable of a
 * BaseResponse: the album detail, its posts one page at a time, the care and collect box state, a
 * collection count change that takes a type code, and cancelling a collect by id.
 */
package album.main.contract

import album.main.net.AlbumDetailBean
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CareCollectBoxResult
import com.pelletia.library.api.CollectionNumChangeBean
import com.pelletia.library.api.PostInfo
import io.reactivex.Observable

interface AlbumPostListModelApi : IModel {
    fun changeCollectionNum(albumId: Int, type: Int): Observable<BaseResponse<CollectionNumChangeBean>>
    fun getAlbumDetail(id: Int): Observable<BaseResponse<AlbumDetailBean>>
    fun getCareCollectBox(id: Int): Observable<BaseResponse<CareCollectBoxResult>>
    fun getPostList(albumId: Int, page: Int): Observable<BaseResponse<BaseListBean<PostInfo>>>
    fun cancelCollect(id: Int): Observable<BaseResponse<String>>
}
