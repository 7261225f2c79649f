/*
 * Declares model calls for hot trend data by type, trend circles filtered by status and user, and
 * recommended circles.
 */
package circle.main.contract

import circle.main.net.CircleListResult
import circle.main.net.HotCircleTrendResult
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CircleInfoBean
import io.reactivex.Observable

interface CircleTrendModel : IModel {
    fun fetchHotTrend(type: Int): Observable<BaseResponse<HotCircleTrendResult>>

    /**
     * Returns the same CircleListResult payload as CircleListModel2.fetchCircleList.
     */
    fun fetchTrendCircles(status: Int, userId: Int): Observable<BaseResponse<CircleListResult>>

    /**
     * Unlike the other two calls, its payload is a BaseListBean of CircleInfoBean, and the caller
     * supplies the pageSize.
     */
    fun fetchRecommendCircles(type: Int, pageSize: Int): Observable<BaseResponse<BaseListBean<CircleInfoBean>>>
}
