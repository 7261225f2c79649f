/*
 * Model contract for saving a draft by id, title and content, fetching a draft, and fetching one
 * draft's detail by id; every call returns an RxJava Observable of BaseResponse wrapping
 * DraftBean.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import publish.main.net.DraftBean

interface ArticleEditModelContract : IModel {
    fun saveDraft(id: Int, title: String, content: String): Observable<BaseResponse<DraftBean>>

    fun getDraft(): Observable<BaseResponse<DraftBean>>

    fun getDraftDetail(id: Int): Observable<BaseResponse<DraftBean>>
}
