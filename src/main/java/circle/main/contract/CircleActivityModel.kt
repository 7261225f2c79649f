/*
 * Declares the model side of applying to a circle activity, returning the apply result wrapped in
 * BaseResponse inside an Observable.
 */
package circle.main.contract

import circle.main.net.CircleActivityApply
import circle.main.net.CircleActivityInfoBean
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleActivityModel : IModel {
    fun applyActivity(requestBody: CircleActivityInfoBean): Observable<BaseResponse<CircleActivityApply>>
}
