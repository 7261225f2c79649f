/*
 * Declares the one model call, which takes no parameters and fetches a widget list wrapped in an
 * Observable response.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import widget.main.net.WidgetListBean

interface SelectedDeskSmallWidgetModelContract : IModel {
    fun getWidgetList(): Observable<BaseResponse<WidgetListBean>>
}
