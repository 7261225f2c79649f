/*
 * Declares a model call for a rank list, requested by page number and page size.
 */
package circle.main.contract

import circle.main.net.RankListResult
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface RankModel : IModel {
    fun fetchRankList(page: Int, pageSize: Int): Observable<BaseResponse<RankListResult>>
}
