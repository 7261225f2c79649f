/*
 * Fetches drafts as a BaseListBean of DraftBean and deletes a draft, both keyed by an Int named
 * articleId; results come as BaseResponse Observables, and deletion carries a String payload.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import publish.main.net.DraftBean

interface DraftListModelContract : IModel {

    fun getDrafts(articleId: Int): Observable<BaseResponse<BaseListBean<DraftBean>>>

    fun deleteDraft(articleId: Int): Observable<BaseResponse<String>>
}
