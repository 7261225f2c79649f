/*
 * Model contract that loads editable user info for one string value as an EditUserInfoResultInfo.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.EditUserInfoResultInfo

interface EditUserInfoDetailModel : com.jess.arms.mvp.IModel {
    fun loadEditUserInfo(value: String): Observable<BaseResponse<EditUserInfoResultInfo>>
}
