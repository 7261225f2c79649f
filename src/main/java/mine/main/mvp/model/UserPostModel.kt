/*
 * Activity-scoped model that serves paged home-page lists by passing a user id and page start to
 * MineApiDao.getUserHomePageList and returning its Observable unchanged.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.UserHomeListModel
import mine.main.net.MineApiDao
import mine.main.net.UserHomeListResult

@ActivityScope
class UserPostModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), UserHomeListModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both arguments are forwarded as given, so the caller chooses the page start value and
     * advances it between calls.
     */
    override fun loadUserHomeList(
        userId: Int,
        pageStart: Int
    ): Observable<BaseResponse<UserHomeListResult>> {
        return MineApiDao.getUserHomePageList(userId, pageStart)
    }
}
