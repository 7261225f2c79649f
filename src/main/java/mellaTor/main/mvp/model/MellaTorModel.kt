/*
 * Model for the MellaTor screen built on BaseModel; gson and application are lateinit and throw if
 * read unset, and onDestroy just defers.
 */
package mellaTor.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import mellaTor.main.contract.MellaTorModelContract

class MellaTorModel(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), MellaTorModelContract {

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
