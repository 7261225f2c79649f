/*
 * Model for the timer detail screen that deletes a timer by id through ApiDao.delTimer.
 * TimerDetailPresenter subscribes to the returned Observable and tells the view once deletion
 * succeeds.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import tools.main.contract.TimerDetailModelContract
import tools.main.net.ApiDao

/**
 * 计时器详情
 */
class TimerDetailModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        TimerDetailModelContract {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * 删除计时器
     */
    override fun deleteTimer(id: Int): Observable<BaseResponse<EmptyBean>> {
        // The id is passed through unchanged, and nothing is subscribed here.
        return ApiDao.delTimer(id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
