/*
 * Model contract that loads one home list page with an explicit page size as a UserHomeListResult.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.UserHomeListResult

interface UserHomeListModel : com.jess.arms.mvp.IModel {
    fun loadUserHomeList(page: Int, pageSize: Int): Observable<BaseResponse<UserHomeListResult>>
}
