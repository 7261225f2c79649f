/*
 * Pages through the gold log: loadGoldLog asks MineApiDao.goldLog for one page and returns a
 * GoldLogListBean. The class keeps no page counter, so the caller tracks which page to request
 * next.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.GoldLogModel2
import mine.main.net.GoldLogListBean
import mine.main.net.MineApiDao

class GoldLogModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    GoldLogModel2 {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadGoldLog(page: Int): Observable<BaseResponse<GoldLogListBean>> {
        return MineApiDao.goldLog(page)
    }
}
