/*
 * Model for the account and security screen that makes no requests of its own; it holds only the
 * injected Gson and Application and leaves teardown to BaseModel.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import mine.main.contract.MineBaseModel

class AccountAndSecurityModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MineBaseModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
