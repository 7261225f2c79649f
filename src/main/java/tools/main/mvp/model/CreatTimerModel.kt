/*
 * Model for creating a timer. It hands each SaveTimer straight to ApiDao.saveTimer and returns the
 * resulting Observable without subscribing, so the caller chooses threading and lifecycle binding.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import tools.main.contract.CreateTimerModelContract
import tools.main.net.ApiDao
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean

/**
 * //新建计时器
 */
class CreatTimerModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        CreateTimerModelContract {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * 保存计时器
     */
    override fun saveTimer(saveTimer: SaveTimer): Observable<BaseResponse<SaveTimerSucBean>> {
        // Nothing is validated or cached here, so the request and any error reach the subscriber
        // exactly as ApiDao produces them.
        return ApiDao.saveTimer(saveTimer)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
