/*
 * Fetches the scene configuration with a parameterless Api call and applies applyIoSchedulers
 * before returning it; the override's type is inferred from Api.getSceneConfig, so it must stay
 * compatible with SceneContractModel.
 */
package home.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.custom.applyIoSchedulers
import home.main.c.contract.SceneContractModel
import home.main.net.Api
import javax.inject.Inject

class PromotionModel@Inject constructor(repositoryManager: IRepositoryManager):BaseModel(repositoryManager),
    SceneContractModel {
    @Inject lateinit var gson:Gson
    @Inject lateinit var application:Application

    override fun getSceneConfig()= mRepositoryManager.obtainRetrofitService(Api::class.java).getSceneConfig().applyIoSchedulers()

    override fun onDestroy() {
        super.onDestroy()
    }
}
