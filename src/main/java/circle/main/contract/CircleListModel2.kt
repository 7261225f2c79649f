/*
 * Declares model calls for three circle lists: the user's own circles, one circle's dynamic list,
 * and a list filtered by type and status.
 */
package circle.main.contract

import circle.main.net.CircleListResult
import circle.main.net.DynamicListResultInfo
import circle.main.net.MineCircleListBean
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleListModel2 : IModel {
    /**
     * The loading flag travels with the request, and its effect is left to the implementation.
     */
    fun fetchMineCircles(loading: Boolean): Observable<BaseResponse<MineCircleListBean>>

    /**
     * Identifies the circle by a String id, not the Int or Long ids used elsewhere in this
     * package.
     */
    fun fetchDynamicList(circleId: String): Observable<BaseResponse<DynamicListResultInfo>>

    fun fetchCircleList(type: Int, status: Int): Observable<BaseResponse<CircleListResult>>
}
