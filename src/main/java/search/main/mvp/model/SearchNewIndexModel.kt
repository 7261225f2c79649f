/*
 * Supplies the hot-search data for the search index screen as a model in the MVP layer. hotSearch
 * hands back the Observable from SearchApiDao.getHotSearch as it is, adding no mapping or
 * scheduling of its own.
 */
package search.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import search.main.model.HotSearchModel
import search.main.net.SearchApiDao
import search.main.net.SearchIndexNewBean

class SearchNewIndexModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HotSearchModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun hotSearch(): Observable<BaseResponse<SearchIndexNewBean>> {
        return SearchApiDao.getHotSearch()
    }
}
