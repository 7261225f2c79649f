/*
 * Model contract that sends a SaveTimer payload and emits a BaseResponse holding a
 * SaveTimerSucBean.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean

interface CreateTimerModelContract : IModel {
    fun saveTimer(data: SaveTimer): Observable<BaseResponse<SaveTimerSucBean>>
}
