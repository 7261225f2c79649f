/*
 * Declares a single model call that loads the circle rank top data wrapped in BaseResponse.
 */
package circle.main.contract

import circle.main.net.CircleRankTop
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleRankModel2 : IModel{
    fun fetchCircleRankTop() : Observable<BaseResponse<CircleRankTop>>
}
