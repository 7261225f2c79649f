/*
 * Supplies timer data for one category by forwarding the category id to WidgetApiDao. It stores
 * nothing between calls apart from two injected fields.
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
import widget.main.contract.MemorialDayModelContract
import widget.main.net.TimerHomePageBean
import widget.main.net.WidgetApiDao

@ActivityScope
class MemorialDayDialogModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MemorialDayModelContract {

    /**
     * Set by field injection after construction, so the constructor cannot use it.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Forwards cate_id unchanged to WidgetApiDao.getTimerList. The name differs from this
     * method's, so search for getTimerList when tracing the request.
     */
    override fun getTimerHomePage(cate_id: Int): Observable<BaseResponse<TimerHomePageBean>> {
        return WidgetApiDao.getTimerList(cate_id)
    }



    /**
     * Only runs BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
