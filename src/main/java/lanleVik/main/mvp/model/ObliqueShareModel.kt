/*
 * Model for the share screen. It holds an injected Gson and Application and adds no behaviour
 * beyond BaseModel, which receives the repository manager.
 */
package lanleVik.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import lanleVik.main.contract.ObliqueShareModelContract

@ActivityScope
class ObliqueShareModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ObliqueShareModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * 释放资源
     */
    override fun onDestroy() {
        // Only forwards to the cleanup in BaseModel.
        super.onDestroy()
    }

}
