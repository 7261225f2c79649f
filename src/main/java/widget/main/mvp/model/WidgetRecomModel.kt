/*
 * Serves two recommendation requests, one keyed by type and one unparameterised selected-widget
 * list. Each is forwarded to WidgetApiDao and returned as is. No state is kept beyond the injected
 * fields, so the presenter may call either in any order.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import widget.main.contract.WidgetRecomModelContract
import widget.main.net.WidgetApiDao
import widget.main.net.WidgetSelectedBean
import widget.main.net.WidgetsRecommendV2

@ActivityScope
class WidgetRecomModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    WidgetRecomModelContract {

    /**
     * Field-injected after construction, so it must not be read from the constructor.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Passes type unchanged to WidgetApiDao.getRecommendWidgetListV2 and returns its Observable
     * without mapping.
     */
    override fun getRecommendV2(type: Int): Observable<BaseResponse<WidgetsRecommendV2>> {
        return WidgetApiDao.getRecommendWidgetListV2(type)
    }

    /**
     * Returns WidgetApiDao.getSelectedWidgetListV2() directly, wrapped in BaseListBean, with no
     * caching here.
     */
    override fun getSelectedWidgetListV2(): Observable<BaseResponse<BaseListBean<WidgetSelectedBean>>> {
        return WidgetApiDao.getSelectedWidgetListV2()
    }

    /**
     * Adds nothing to the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
