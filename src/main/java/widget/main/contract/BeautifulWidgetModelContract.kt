/*
 * Declares the model call that saves a batch of widgets for an integer type and returns an
 * Observable of the saved widget list.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.WidgetBean
import io.reactivex.Observable
import widget.main.net.WidgetBatchSave

interface BeautifulWidgetModelContract : IModel {
    /**
     * other defaults to null, so callers may leave it out.
     */
    fun saveWidgetBatch(widgets: List<WidgetBatchSave>
                        , type: Int, other:WidgetBean?=null): Observable<BaseResponse<BaseListBean<WidgetBean>>>
}
