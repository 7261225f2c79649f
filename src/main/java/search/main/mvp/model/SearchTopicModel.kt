/*
 * Searches topics by keyword one page at a time, returning the Observable from
 * SearchApiDao.searchTopic directly with no mapping of its own.
 */
package search.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import search.main.model.SearchTopicModel2
import search.main.net.SearchApiDao
import search.main.net.SearchTopicResult

class SearchTopicModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchTopicModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The arguments keep the same order as the DAO call, keyword then page. The page value is
    // neither checked nor adjusted here.
    override fun searchTopics(keyWords: String, page: Int): Observable<BaseResponse<SearchTopicResult>> {
        return SearchApiDao.searchTopic(keyWords, page)
    }


}
