/*
 * Routes avatar widget requests to MineApiDao: loadAvatarWidgets fetches the list, while
 * wearAvatarWidget and takeOffAvatarWidget each act on one widget by id. Every method returns
 * MineApiDao's Observable as it is, so the caller chooses threads, subscribes and unwraps the
 * BaseResponse.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.AvatarWidgetModel
import mine.main.net.AvatarWidgetBean
import mine.main.net.MineApiDao
import mine.main.net.WearAvatarWidgetResult

class AvatarWidgetListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AvatarWidgetModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun wearAvatarWidget(widgetId: Int): Observable<BaseResponse<WearAvatarWidgetResult>> {
        return MineApiDao.wearAvatarWidget(widgetId)
    }

    /**
     * Uses the same WearAvatarWidgetResult type as wearAvatarWidget but calls offAvatarWidget, so
     * callers parse both replies as one type.
     */
    override fun takeOffAvatarWidget(widgetId: Int): Observable<BaseResponse<WearAvatarWidgetResult>> {
        return MineApiDao.offAvatarWidget(widgetId)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadAvatarWidgets(): Observable<BaseResponse<BaseListBean<AvatarWidgetBean>>> {
        return MineApiDao.getAvatarWidgetList()
    }

}
