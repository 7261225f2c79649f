/*
 * Phone login in two steps: sendVerifyCode requests a code for the number, then loginByPassword
 * sends the number with that code to MineApiDao.loginByPhone and yields a UserInfoResult.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UserInfoResult
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.AccountModel
import mine.main.net.MineApiDao

class LoginByPhoneModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AccountModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun sendVerifyCode(phone: String): Observable<BaseResponse<EmptyBean>> {
        return MineApiDao.getVerifyCode(phone)
    }

    /**
     * Despite the method name, the second argument is the verification code, and it is forwarded
     * to loginByPhone together with the phone number.
     */
    override fun loginByPassword(
        phone: String,
        verifyCode: String
    ): Observable<BaseResponse<UserInfoResult>> {
        return MineApiDao.loginByPhone(phone, verifyCode)
    }
}
