/*
 * Backs topic search for the custom tags screen. It passes the keywords and page number unchanged
 * to ApiDao.searchTopic and returns its Observable, so paging state and empty-keyword handling are
 * left to whoever calls it.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.CustomTagsModelContract
import publish.main.net.ApiDao
import publish.main.net.SearchTopicResult

class CustomTagsModel : BaseModel ,CustomTagsModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun searchTopics(keywords: String, page: Int): Observable<BaseResponse<SearchTopicResult>> {
        return ApiDao.searchTopic(keywords,page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
