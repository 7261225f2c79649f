/*
 * Fetches widget type data through WidgetApiDao for the recommendation presenter. This is the same
 * call HomeWidgetModel makes, and the class holds no state of its own.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.WidgetsTypeBean
import io.reactivex.Observable
import javax.inject.Inject
import widget.main.contract.WidgetRecommendModelContract
import widget.main.net.WidgetApiDao

@ActivityScope
class WidgetRecommendModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    WidgetRecommendModelContract {

    /**
     * Injected after construction, so it is unavailable in the constructor.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Returns WidgetApiDao.getWidgetType() unchanged. Errors and threading are the subscriber's
     * concern.
     */
    override fun getWidgetType(): Observable<BaseResponse<WidgetsTypeBean>> {
        return WidgetApiDao.getWidgetType()
    }

    /**
     * Only defers to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
