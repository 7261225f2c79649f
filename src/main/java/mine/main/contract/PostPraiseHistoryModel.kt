/*
 * Model contract that loads praise history for a user id and a page index as a
 * PostPraiseHistoryBean.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.PostPraiseHistoryBean

interface PostPraiseHistoryModel : com.jess.arms.mvp.IModel {
    fun loadPraiseHistory(
        userId: Int,
        pageIndex: Int
    ): Observable<BaseResponse<PostPraiseHistoryBean>>
}
