/*
 * Declares the model used for editing widgets. One lookup returns boards for a type string
 * directly. The other calls each return an Observable of a wrapped response, and they cover
 * saving, fetching detail, removing, the pair query, the fast code list, colour backgrounds and
 * words.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.TodoListBean
import com.pelletia.library.api.WidgetBean
import io.reactivex.Observable
import widget.main.net.FastCodeListBean
import widget.main.net.QueryOrPairBean
import widget.main.net.WidgetBgBean
import widget.main.net.WidgetBoardBean
import widget.main.net.WidgetSaveResult

interface WidgetEditModelContract : IModel {
    /**
     * Unlike every other member here, this returns its list directly rather than through an
     * Observable, so it runs on the caller's thread.
     */
    fun getWidgetBoards(type:String): List<WidgetBoardBean>

    fun saveWidget(widgetBean: WidgetBean, isEdit: Boolean): Observable<BaseResponse<WidgetSaveResult>>
    fun getQueryOrPair(first: Int, second: Int): Observable<BaseResponse<QueryOrPairBean>>
    fun getFastCodeList(): Observable<BaseResponse<FastCodeListBean>>

    fun getWidgetDetail(id: Int): Observable<BaseResponse<WidgetSaveResult>>
    fun getColorBgList(index: Int): Observable<BaseResponse<BaseListBean<WidgetBgBean>>>
    fun removeWidget(id: Int): Observable<BaseResponse<EmptyBean>>
    fun getWords(size: Int): Observable<BaseResponse<TodoListBean>>
}
