/*
 * Backs a screen that both lists widgets and deletes one, forwarding each request to WidgetApiDao.
 * A presenter would typically reload the list after a delete completes, since nothing here
 * refreshes it.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import javax.inject.Inject
import widget.main.contract.SmallWidgetChooseModelContract
import widget.main.net.WidgetApiDao
import widget.main.net.WidgetListBean

@ActivityScope
class SmallWidgetChooseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    SmallWidgetChooseModelContract {

    /**
     * Field-injected after the constructor, so it is not usable during construction.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Forwards userWidgetId unchanged to WidgetApiDao.deleteWidget and returns its Observable
     * without handling errors.
     */
    override fun deleteWidget(userWidgetId: Int): Observable<BaseResponse<EmptyBean>> {
        return WidgetApiDao.deleteWidget(userWidgetId)
    }

    /**
     * Same DAO call as the list fetch in SelectedDeskSmallWidgetModel, with no local caching.
     */
    override fun getWidgetList(): Observable<BaseResponse<WidgetListBean>> {
        return WidgetApiDao.getWidgetList()
    }

    /**
     * Only runs BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
