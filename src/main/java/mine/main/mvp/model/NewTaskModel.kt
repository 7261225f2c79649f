/*
 * Implements TaskModel by handing loadTask straight to MineApiDao.getNewTask and returning that
 * observable unchanged, so subscribing, threading and error handling belong to the caller.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TaskBean
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.TaskModel
import mine.main.net.MineApiDao

class NewTaskModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    TaskModel {
    @Inject
    lateinit var gson: Gson

    /**
     * Set by injection after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Takes no arguments. The result shares the TaskBean type with DailyTaskModel.getDailyTask.
     */
    override fun loadTask(): Observable<BaseResponse<TaskBean>> {
        // This model keeps no cached result.
        return MineApiDao.getNewTask()
    }

}
