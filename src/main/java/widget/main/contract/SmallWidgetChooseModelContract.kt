/*
 * Declares two model calls: one fetches the widget list and one deletes a single widget by its
 * integer id, each returning an Observable response.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import widget.main.net.WidgetListBean

interface SmallWidgetChooseModelContract : IModel {
    fun getWidgetList(): Observable<BaseResponse<WidgetListBean>>
    fun deleteWidget(id: Int): Observable<BaseResponse<EmptyBean>>
}
