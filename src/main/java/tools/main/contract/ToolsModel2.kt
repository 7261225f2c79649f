/*
 * Model contract that fetches a ToolListBean wrapped in BaseResponse as an Observable.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import tools.main.net.ToolListBean

interface ToolsModel2 : IModel {
    fun getToolList(): Observable<BaseResponse<ToolListBean>>
}
