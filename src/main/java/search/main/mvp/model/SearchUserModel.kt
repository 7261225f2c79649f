/*
 * Searches users by keyword one page at a time through SearchApiDao.searchKey, returning its
 * Observable unchanged.
 */
package search.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import search.main.model.SearchUserModel2
import search.main.net.SearchApiDao
import search.main.net.SearchUserResult

class SearchUserModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SearchUserModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Unlike the other search models here, this Observable carries SearchUserResult itself rather
    // than a BaseResponse wrapper, so callers read the result without unwrapping a response.
    override fun searchUsers(keyWords: String, page: Int): Observable<SearchUserResult> {
        return SearchApiDao.searchKey(keyWords, page)
    }



}
