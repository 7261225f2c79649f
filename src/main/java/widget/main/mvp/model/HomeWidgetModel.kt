/*
 * Fetches widget type data for its presenter by delegating to WidgetApiDao. Beyond two
 * field-injected helpers it keeps no state, so repeated calls share nothing.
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
import widget.main.contract.HomeWidgetModelContract
import widget.main.net.WidgetApiDao

@ActivityScope
class HomeWidgetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeWidgetModelContract {

    /**
     * Injected after the constructor returns, so it is unavailable during construction.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Returns WidgetApiDao.getWidgetType() directly with no caching here, so each call goes to the
     * DAO again. The subscriber handles threads and errors.
     */
    override fun getWidgetType(): Observable<BaseResponse<WidgetsTypeBean>> {
        return WidgetApiDao.getWidgetType()
    }


    /**
     * Defers entirely to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
