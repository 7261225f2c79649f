/*
 * Model for the IM preview screen with no data calls; it only fulfils its contract and forwards
 * onDestroy to BaseModel.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import im.main.mvp.contract.ImPreviewContract

class ImPreviewModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ImPreviewContract {

    lateinit var gson: Gson

    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
