/*
 * Provides the check-in info and daily share card requests. Each is sent with an empty parameter
 * map and already passed through applyIoSchedulers, so callers subscribe directly.
 */
package home.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.custom.applyIoSchedulers
import home.main.c.contract.HomeContractModel
import home.main.net.Api
import javax.inject.Inject

class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContractModel {

    @Inject lateinit var gson: Gson
    @Inject lateinit var application: Application

    /**
     * The return type is inferred from Api.getDailyCards, so changing that endpoint's type changes
     * this override's signature.
     */
    override fun getSignInShare() = mRepositoryManager.obtainRetrofitService(Api::class.java)
        .getDailyCards(HashMap<String, String>())
        .applyIoSchedulers()

    override fun getSignInInfo() = mRepositoryManager.obtainRetrofitService(Api::class.java)
        .getCheckInInfo(HashMap<String, String>())
        .applyIoSchedulers()

    override fun onDestroy() {
        super.onDestroy()
    }

}
