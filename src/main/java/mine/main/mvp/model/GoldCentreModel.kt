/*
 * Loads the mall page: loadMall returns MineApiDao.getMallData's Observable of MallBean unchanged,
 * leaving threading and error handling to the caller that subscribes.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.MallModel
import mine.main.net.MallBean
import mine.main.net.MineApiDao

class GoldCentreModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MallModel {
    /**
     * Field-injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun loadMall(): Observable<BaseResponse<MallBean>> {
        return MineApiDao.getMallData()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
