/*
 * Declares two model calls, each wrapped in an Observable response. One fetches the recommend V2
 * data for an integer type and the other fetches the selected widget list.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import widget.main.net.WidgetSelectedBean
import widget.main.net.WidgetsRecommendV2

interface WidgetRecomModelContract : IModel {
    fun getRecommendV2(type: Int): Observable<BaseResponse<WidgetsRecommendV2>>
    fun getSelectedWidgetListV2(): Observable<BaseResponse<BaseListBean<WidgetSelectedBean>>>
}
