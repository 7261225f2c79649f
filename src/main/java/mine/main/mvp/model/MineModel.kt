/*
 * Loads notification data: loadMineNotify returns MineApiDao.getNotify's Observable of
 * MineNotifyBean unchanged. Nothing is cached, so each call asks MineApiDao for a new Observable.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.MineNotifyModel
import mine.main.net.MineApiDao
import mine.main.net.MineNotifyBean

class MineModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MineNotifyModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadMineNotify(): Observable<BaseResponse<MineNotifyBean>> {
        return MineApiDao.getNotify()
    }
}
