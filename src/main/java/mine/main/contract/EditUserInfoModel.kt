/*
 * Model contract that submits all editable profile fields in one call, with gender as an Int and
 * every other field as a String.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.EditUserInfoResultInfo

interface EditUserInfoModel : com.jess.arms.mvp.IModel {
    fun editUserInfo(
        avatar: String,
        birthday: String,
        gender: Int,
        intro: String,
        introAnim: String,
        name: String
    ): Observable<BaseResponse<EditUserInfoResultInfo>>
}
