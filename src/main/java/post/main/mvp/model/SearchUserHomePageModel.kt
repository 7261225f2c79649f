/*
 * Searches one user's posts by keyword and page through getSearchUserPostResult and returns the
 * Observable unchanged.
 */
package post.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import post.main.contract.SearchUserApi
import post.main.net.PostDetailApiDao
import post.main.net.SearchPostResult

@ActivityScope
class SearchUserHomePageModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchUserApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * t_uid selects the user; keyword and page are sent as given, with no trimming or page check.
     */
    override fun searchPosts(
            t_uid: Int,
            keyword: String,
            page: Int
    ): Observable<BaseResponse<SearchPostResult>> {
        return PostDetailApiDao.getSearchUserPostResult(t_uid, keyword, page)
    }

    /**
     * Forwards to reportPost with the same four arguments that
     * ReportActivityModel.submitReportImage uses, and returns a String response rather than search
     * results.
     */
    override fun searchUsers(
            mPostId: Int,
            mReportTypeId: Int,
            mStealPostId: Int,
            extra: String
    ): Observable<BaseResponse<String>> {
        return PostDetailApiDao.reportPost(mPostId, mReportTypeId, mStealPostId, extra)
    }


}
