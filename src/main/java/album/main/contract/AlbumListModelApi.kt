/*
 * Model contract for the album list: fetchAlbumList returns one page of CollectionBoxBean items as
 * an RxJava Observable.
 */
package album.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CollectionBoxBean
import io.reactivex.Observable

interface AlbumListModelApi : IModel {
    fun fetchAlbumList(page: Int): Observable<BaseResponse<BaseListBean<CollectionBoxBean>>>
}
