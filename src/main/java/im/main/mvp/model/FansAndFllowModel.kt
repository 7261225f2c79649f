/*
 * Model for the fans and follow screen that makes no data calls; it only fulfils its contract and
 * forwards onDestroy to BaseModel.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import im.main.mvp.contract.FansAndFllowContractModel

class FansAndFllowModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FansAndFllowContractModel {


    lateinit var gson: Gson

    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
