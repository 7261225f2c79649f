/*
 * Fetches contribution data for one user: loadContributions passes userId and fromType to
 * MineApiDao.getContributionInfo and returns a UserContributionBean.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.UserContributionModel
import mine.main.net.MineApiDao
import mine.main.net.UserContributionBean

class GuardianListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    UserContributionModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * fromType is forwarded untouched and its value is not checked here, so any Int reaches
     * MineApiDao as it is.
     */
    override fun loadContributions(
        userId: Int,
        fromType: Int
    ): Observable<BaseResponse<UserContributionBean>> {
        return MineApiDao.getContributionInfo(userId, fromType)
    }
}
