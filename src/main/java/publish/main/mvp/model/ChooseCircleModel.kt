/*
 * Model behind the choose circle contract: it hands the repository manager to BaseModel, receives
 * Gson and Application by field injection, and defines no requests, so onDestroy only defers to
 * the base class.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import publish.main.contract.ChooseCircleModelContract

class ChooseCircleModel : BaseModel , ChooseCircleModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager){}
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
