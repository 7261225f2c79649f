/*
 * Declares no requests of its own and holds only an injected Gson and Application, with the base
 * cleanup hook.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import widget.main.contract.DeskPopAnimModelContract

@ActivityScope
class DeskPopAnimModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DeskPopAnimModelContract {

    /**
     * Field-injected after construction, so it cannot be used from the constructor.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Adds nothing beyond BaseModel's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
