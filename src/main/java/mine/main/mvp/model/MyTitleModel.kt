/*
 * Handles honor data: loadHonor fetches a MineHonorBean for the user id tuid, and exchangeHonor
 * sends a chosen honor id and type to MineApiDao.honorWear and returns a String.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.HonorModel
import mine.main.net.MineApiDao
import mine.main.net.MineHonorBean

class MyTitleModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonorModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadHonor(tuid: Int): Observable<BaseResponse<MineHonorBean>> {
        return MineApiDao.getUserHonor(tuid)
    }

    /**
     * id and type are both Ints and go to honorWear in that order, so the compiler would not catch
     * them if swapped.
     */
    override fun exchangeHonor(id: Int, type: Int): Observable<BaseResponse<String>> {
        return MineApiDao.honorWear(id, type)
    }
}
