/*
 * Activity-scoped model for a user's home page: it loads a user's center data by id and cancels a
 * follow on another user, each as a direct pass-through to MineApiDao whose Observable the
 * presenter subscribes to.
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
import mine.main.contract.UserCenterModel
import mine.main.net.MineApiDao
import mine.main.net.UserCenterResult

@ActivityScope
class UserHomepageModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), UserCenterModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * 取消关注用户
     */
    override fun cancelAttentionUser(cancelUserId: Int): Observable<BaseResponse<String>> {
        return MineApiDao.cancelAttentionUser(cancelUserId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The userId is passed to MineApiDao.userCenter unchanged; the model holds no state between
     * calls.
     */
    override fun userCenter(userId: Int): Observable<BaseResponse<UserCenterResult>> {
        return MineApiDao.userCenter(userId)
    }
}
