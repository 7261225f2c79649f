/*
 * Declares the one model call that fetches the timer home page for an integer type, wrapped in an
 * Observable response.
 */
package widget.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import widget.main.net.TimerHomePageBean

interface MemorialDayModelContract : IModel {
    fun getTimerHomePage(type: Int): Observable<BaseResponse<TimerHomePageBean>>
}
