/*
 * Adds no requests. It only meets the SharedCircleModel contract, passes the IRepositoryManager to
 * BaseModel and receives gson and application through field injection after construction.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.SharedCircleModel

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class CircleModel : BaseModel, SharedCircleModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
