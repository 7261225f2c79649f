/*
 * Declares two queries keyed by album id, one for the album and one for its posts, each returned
 * as an Observable BaseResponse.
 */
package home.main.c.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.AlbumBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import io.reactivex.Observable

interface AlbumContractModel : IModel {
    fun getAlbum(albumId: String): Observable<BaseResponse<AlbumBean>>

    fun getAlbumPostList(albumId: String): Observable<BaseResponse<PostList>>
}
