/*
 * Phone binding in two steps: sendBindCode requests a verification code for a number, then
 * bindPhone submits that number with the received code and yields a UserInfoResult.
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
import mine.main.contract.AccountExtraModel
import mine.main.net.MineApiDao

class BindPhoneByCodeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AccountExtraModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Makes the same getVerifyCode call as LoginByPhoneModel.sendVerifyCode. The payload type is
     * EmptyBean, so only the BaseResponse wrapper carries anything for the caller to act on.
     */
    override fun sendBindCode(phone: String): Observable<BaseResponse<EmptyBean>> {
        return MineApiDao.getVerifyCode(phone)
    }

    override fun bindPhone(phone: String, verifyCode: String): Observable<BaseResponse<UserInfoResult>> {
        return MineApiDao.bindByPhone(phone, verifyCode)
    }
}
