/*
 * Model contract with one call that loads a TaskBean and takes no arguments.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TaskBean
import io.reactivex.Observable

interface TaskModel : com.jess.arms.mvp.IModel {
    fun loadTask(): Observable<BaseResponse<TaskBean>>
}
