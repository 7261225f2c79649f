/*
 * Handles daily task data: getDailyTask loads the TaskBean, and receiveTaskPoints claims a reward
 * by id through MineApiDao.addPoints and returns an AddPointBean. Neither method caches or
 * subscribes; each one hands back the Observable it gets.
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
import mine.main.contract.DailyTaskModel2
import mine.main.net.AddPointBean
import mine.main.net.MineApiDao

class DailyTaskModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    DailyTaskModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getDailyTask(): Observable<BaseResponse<TaskBean>> {
        return MineApiDao.getDailyTask()
    }

    override fun receiveTaskPoints(id: Int): Observable<BaseResponse<AddPointBean>> {
        return MineApiDao.addPoints(id)
    }
}
