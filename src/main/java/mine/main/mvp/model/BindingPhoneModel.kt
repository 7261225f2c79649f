/*
 * Model for the bound-phone screen with no network calls; it holds the injected Gson and
 * Application and leaves teardown to BaseModel.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import mine.main.contract.NotifyExtraModel

class BindingPhoneModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NotifyExtraModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
