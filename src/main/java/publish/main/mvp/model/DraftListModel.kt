/*
 * Serves the draft list screen with two remote calls: a paged fetch of drafts and the deletion of
 * one draft by id. Both return the ApiDao Observable as is for the presenter to subscribe to, and
 * nothing is held here between calls.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.DraftListModelContract
import publish.main.net.ApiDao
import publish.main.net.DraftBean

class DraftListModel : BaseModel,DraftListModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application
    override fun getDrafts(page: Int): Observable<BaseResponse<BaseListBean<DraftBean>>> {
        return ApiDao.getDraftList(page)
    }

    override fun deleteDraft(draftId: Int): Observable<BaseResponse<String>> {
        return ApiDao.deleteDraft(draftId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
