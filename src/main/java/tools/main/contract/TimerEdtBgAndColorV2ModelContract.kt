/*
 * Model contract combining four RxJava calls: fetching the CommBg list, saving a SaveTimer,
 * deleting a timer by server id and saving a Cate. Each returns an Observable of BaseResponse, so
 * callers must subscribe to get results.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import tools.main.net.Cate
import tools.main.net.SaveCateSucBean
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean

interface TimerEdtBgAndColorV2ModelContract : IModel {
    fun fetchCommBgList(): Observable<BaseResponse<BaseListBean<CommBg>>>
    fun saveTimer(data: SaveTimer): Observable<BaseResponse<SaveTimerSucBean>>
    fun deleteTimer(timerServerId: Int): Observable<BaseResponse<EmptyBean>>
    fun saveCate(data: Cate): Observable<BaseResponse<SaveCateSucBean>>
}
