/*
 * Declares model calls for deleting a circle and loading its home-page data, each returning an
 * Observable of BaseResponse.
 */
package circle.main.contract

import circle.main.net.CircleHomePageData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleDetailModel2 : IModel {
    /**
     * Takes a Long id, while fetchCircleDetail below takes an Int.
     */
    fun deleteCircle(circleId: Long): Observable<BaseResponse<String>>

    fun fetchCircleDetail(circleId: Int): Observable<BaseResponse<CircleHomePageData>>
}
