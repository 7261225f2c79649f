/*
 * Declares the one model call that fetches widget types as an Observable of a wrapped response.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.WidgetsTypeBean
import io.reactivex.Observable

interface HomeWidgetModelContract : IModel {
    fun getWidgetType(): Observable<BaseResponse<WidgetsTypeBean>>
}
