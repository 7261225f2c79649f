/*
 * Implements Jump2TargetModelContract with no requests, holding only an injected Gson and
 * Application and the base cleanup.
 */
package widget.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import widget.main.contract.Jump2TargetModelContract

@ActivityScope
class jump2TartgetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), Jump2TargetModelContract {

    /**
     * Set by field injection after construction, so the constructor cannot read it.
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
