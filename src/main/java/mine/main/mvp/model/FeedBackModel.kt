/*
 * Model for the feedback screen that makes no requests; it carries only the injected Gson and
 * Application and BaseModel's teardown.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import mine.main.contract.GoodsBaseModel

class FeedBackModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GoodsBaseModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
