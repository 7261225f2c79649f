/*
 * Model contract for daily tasks: one call loads the TaskBean, and the other claims points for a
 * task id as an AddPointBean.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TaskBean
import io.reactivex.Observable
import mine.main.net.AddPointBean

interface DailyTaskModel2 : com.jess.arms.mvp.IModel {
    fun getDailyTask(): Observable<BaseResponse<TaskBean>>
    fun receiveTaskPoints(taskId: Int): Observable<BaseResponse<AddPointBean>>
}
