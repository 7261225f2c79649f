/*
 * Model contract for a user center: it loads the center for a user id and cancels attention to a
 * user, answering with a string.
 */
package mine.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.UserCenterResult

interface UserCenterModel : IModel {
    fun userCenter(userId: Int): Observable<BaseResponse<UserCenterResult>>
    fun cancelAttentionUser(userId: Int): Observable<BaseResponse<String>>
}
