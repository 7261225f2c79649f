/*
 * Turns a list of WidgetBatchSave entries into a batch-save request by forwarding it to
 * WidgetApiDao. The presenter subscribes to the result. The class keeps no state beyond two
 * Dagger-injected fields.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.WidgetBean
import io.reactivex.Observable
import javax.inject.Inject
import widget.main.contract.BeautifulWidgetModelContract
import widget.main.net.WidgetApiDao
import widget.main.net.WidgetBatchSave

@ActivityScope
class BeautifulWidgetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BeautifulWidgetModelContract {
    /**
     * Passes list and from unchanged to WidgetApiDao.saveWidgetBatch and returns that Observable
     * as is. No threading, mapping or error handling is added here, so the subscriber must supply
     * them.
     */
    override fun saveWidgetBatch(list: List<WidgetBatchSave>, from: Int, info: WidgetBean?): Observable<BaseResponse<BaseListBean<WidgetBean>>> {
        return WidgetApiDao.saveWidgetBatch(list, from)
    }


    /**
     * Set by field injection after the constructor runs, so reading it inside the constructor
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Only defers to BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
