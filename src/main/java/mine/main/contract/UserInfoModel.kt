/*
 * Model contract for user info: a plain load, plus query and submit calls whose parameter map may
 * be null, all answering with a UserInfoResult.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.UserInfoResult
import io.reactivex.Observable

interface UserInfoModel : com.jess.arms.mvp.IModel {
    fun loadUserInfo(): Observable<BaseResponse<UserInfoResult>>
    fun queryUserInfo(params: Map<String, String>?): Observable<BaseResponse<UserInfoResult>>
    fun submitUserInfo(params: Map<String, String>?): Observable<BaseResponse<UserInfoResult>>
}
