/*
 * Implements HomeTestContractModel with no requests: it only hands the repository manager to
 * BaseModel and receives an injected Gson and Application that nothing here reads.
 */
package home.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import home.main.c.contract.HomeTestContractModel
import javax.inject.Inject

class HomeTestModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeTestContractModel {
    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
