/*
 * Model contract for account access: password login answers with a UserInfoResult, while sending a
 * verify code answers with an EmptyBean body.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UserInfoResult
import io.reactivex.Observable

interface AccountModel : com.jess.arms.mvp.IModel {
    fun loginByPassword(phone: String, password: String): Observable<BaseResponse<UserInfoResult>>
    fun sendVerifyCode(phone: String): Observable<BaseResponse<EmptyBean>>
}
