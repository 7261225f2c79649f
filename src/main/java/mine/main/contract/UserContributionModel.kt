/*
 * Model contract that loads contributions for a page and a page size as a UserContributionBean.
 */
package mine.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.UserContributionBean

interface UserContributionModel : IModel {
    fun loadContributions(page: Int, pageSize: Int): Observable<BaseResponse<UserContributionBean>>
}
