/*
 * Model contract that deletes a timer by its server id, emitting a BaseResponse wrapping
 * EmptyBean.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable

interface TimerDetailModelContract : IModel {
    fun deleteTimer(timerServerId: Int): Observable<BaseResponse<EmptyBean>>
}
