/*
 * Model contract that loads a TimerHomePageBean by timer server id and updates a title from a name
 * string; both calls return Observables of BaseResponse.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import tools.main.net.TimerHomePageBean

interface TimerHomePageModelContract : IModel {
    fun fetchTimerHomePage(timerServerId: Int): Observable<BaseResponse<TimerHomePageBean>>
    fun updateTimerTitle(name: String): Observable<BaseResponse<EmptyBean>>
}
