/*
 * MVP model for the SkinPreviewModel contract: it inherits BaseModel's handling of the repository
 * manager and holds an injected Gson and Application, which throw if read before injection fills
 * them.
 */
package selroZo.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import selroZo.main.contract.SkinPreviewModel

class DeskEffectModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SkinPreviewModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
