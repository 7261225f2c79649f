/*
 * Declares the one model call that fetches widget types, with the same signature as the home
 * widget model contract.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.WidgetsTypeBean
import io.reactivex.Observable

interface WidgetRecommendModelContract : IModel {
    fun getWidgetType(): Observable<BaseResponse<WidgetsTypeBean>>
}
