/*
 * Publishes material from a PostMaterialParams bundle and fetches a PostTextBgList for an integer
 * type; each returns an Observable of BaseResponse, wrapping MaterialPublishBean and
 * PostTextBgList respectively.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import publish.main.net.MaterialPublishBean
import publish.main.net.PostMaterialParams
import publish.main.net.PostTextBgList

interface PublishSentenceModelContract : IModel {
    fun publishMaterial(params: PostMaterialParams): Observable<BaseResponse<MaterialPublishBean>>

    fun getTextBgList(type: Int): Observable<BaseResponse<PostTextBgList>>
}
