/*
 * Supplies the article editor's draft data by forwarding each contract call straight to ApiDao and
 * returning its Observable unchanged. Nothing is cached or transformed here, so the subscriber,
 * such as ArticleEditPresenter, decides lifecycle binding and error handling.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.ArticleEditModelContract
import publish.main.net.ApiDao
import publish.main.net.DraftBean

class ArticleEditModel : BaseModel, ArticleEditModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getDraft(): Observable<BaseResponse<DraftBean>> {
        return ApiDao.getDraftNum()
    }

    override fun getDraftDetail(mDraftId: Int): Observable<BaseResponse<DraftBean>> {
        return ApiDao.draftDetail(mDraftId)
    }

    /**
     * The draft id, title and HTML body are forwarded positionally, so their order must match
     * ApiDao.saveDraft.
     */
    override fun saveDraft(draftId: Int, title: String, htmlContent1: String): Observable<BaseResponse<DraftBean>> {
        return  ApiDao.saveDraft(draftId, title,htmlContent1)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
