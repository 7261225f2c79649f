/*
 * Fetches one page of post search results for a keyword. It passes the keyword, feature type, page
 * and sort type through to SearchApiDao.getSearchPostResult in the same order and returns its
 * Observable as it is.
 */
package search.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import search.main.model.SearchPostModel
import search.main.net.SearchApiDao
import search.main.net.SearchPostResult

class SearchResultPostModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchPostModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // featureType and sortType are plain ints. In the shown code, feature types 0 to 6 come from
    // the tab positions in SearchResultPostWithCircleModel, and sort types 1 to 3 come from
    // SortTypePopup.
    override fun searchPost(keyWords: String, featureType: Int, page: Int,sortType: Int): Observable<BaseResponse<SearchPostResult>> {
        return SearchApiDao.getSearchPostResult(keyWords, featureType, page,sortType)
    }

}
