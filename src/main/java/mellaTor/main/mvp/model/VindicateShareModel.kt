/*
 * Model for the share screen built on BaseModel; gson and application are lateinit and throw if
 * read while unset, and onDestroy just defers.
 */
package mellaTor.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import mellaTor.main.contract.VindicateShareModelContract

class VindicateShareModel(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), VindicateShareModelContract {

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
