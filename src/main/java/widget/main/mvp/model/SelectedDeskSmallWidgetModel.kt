/*
 * Loads the widget list for its presenter through WidgetApiDao. It adds no filtering or state, and
 * apart from two injected fields it is a pass-through.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import widget.main.contract.SelectedDeskSmallWidgetModelContract
import widget.main.net.WidgetApiDao
import widget.main.net.WidgetListBean

@ActivityScope
class SelectedDeskSmallWidgetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SelectedDeskSmallWidgetModelContract {

    /**
     * Injected after construction, so reading it from the constructor throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Returns WidgetApiDao.getWidgetList() as is. Threading, retries and error handling are left
     * to whoever subscribes.
     */
    override fun getWidgetList(): Observable<BaseResponse<WidgetListBean>> {
        return WidgetApiDao.getWidgetList()
    }

    /**
     * Adds nothing to the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
