/*
 * Fetches one page of circle search results by passing the search word and page to
 * SearchApiDao.getSearchCircleResult and returning its Observable unchanged.
 */
package search.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import search.main.model.SearchCircleModel
import search.main.net.SearchApiDao
import search.main.net.SearchCircleResult

class SearchResultCircleModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchCircleModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // The interface order is page then word, but the DAO call takes word then page, so the
    // arguments are passed in reverse order. Mixing them up would not compile, since one is an Int
    // and the other a String.
    override fun searchCircle(page: Int, word:String): Observable<BaseResponse<SearchCircleResult>> {
        return SearchApiDao.getSearchCircleResult(word, page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
