/*
 * Model contract for phone binding: bindPhone takes the phone and a code and answers with a
 * UserInfoResult, while sendBindCode answers with an EmptyBean.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UserInfoResult
import io.reactivex.Observable

interface AccountExtraModel : com.jess.arms.mvp.IModel {
    fun bindPhone(phone: String, code: String): Observable<BaseResponse<UserInfoResult>>
    fun sendBindCode(phone: String): Observable<BaseResponse<EmptyBean>>
}
