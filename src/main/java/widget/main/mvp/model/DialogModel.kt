/*
 * Has no request methods and carries only an injected Gson and Application, with BaseModel's
 * cleanup.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import widget.main.contract.DialogModelContract

@ActivityScope
class DialogModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DialogModelContract {

    /**
     * Filled by Dagger after construction, so the constructor must not read it.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Only calls the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
