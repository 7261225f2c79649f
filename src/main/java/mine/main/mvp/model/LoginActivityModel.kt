/*
 * Login model whose three methods all call MineApiDao.loginUUid: once with no arguments, and twice
 * with the caller's map plus a fixed integer. Each result comes back as a UserInfoResult.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.UserInfoResult
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.UserInfoModel
import mine.main.net.MineApiDao

class LoginActivityModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserInfoModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadUserInfo(): Observable<BaseResponse<UserInfoResult>> {
        return MineApiDao.loginUUid()
    }

    /**
     * Differs from queryUserInfo only in the constant 12 versus 14, so swapping the two constants
     * changes what loginUUid receives. The map may be null and is passed on as it is.
     */
    override fun submitUserInfo(data: Map<String, String>?): Observable<BaseResponse<UserInfoResult>> {
        return MineApiDao.loginUUid(data, 12)
    }

    override fun queryUserInfo(data: Map<String, String>?): Observable<BaseResponse<UserInfoResult>> {
        return MineApiDao.loginUUid(data, 14)
    }
}
