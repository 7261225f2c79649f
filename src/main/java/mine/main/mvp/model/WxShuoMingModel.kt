/*
 * Activity-scoped model that implements NotifyBaseModel without declaring any requests; besides
 * receiving the injected Gson and Application, it only forwards onDestroy to BaseModel.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import mine.main.contract.NotifyBaseModel

@ActivityScope
class WxShuoMingModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), NotifyBaseModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
