/*
 * Declares model calls for leaving a circle and loading circle info, which uses the same
 * CircleHomePageData payload as CircleDetailModel2.
 */
package circle.main.contract

import circle.main.net.CircleHomePageData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleInfoModel2 : IModel {
    fun quitCircle(circleId: Int): Observable<BaseResponse<String>>

    fun fetchCircleInfo(circleId: Int): Observable<BaseResponse<CircleHomePageData>>
}
