/*
 * Implements the splash fragment model by returning ApiDao's config Observable unchanged. A
 * presenter such as FragmentSplashPresenter binds it to the view lifecycle and subscribes to it.
 */
package splash.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.ConfigInfo

import io.reactivex.Observable

import javax.inject.Inject

import splash.main.contract.FragmentSplashModelContract
import splash.main.net.ApiDao

class FragmentSplashModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    FragmentSplashModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    /**
     * Takes no arguments, so this model adds nothing to the config request.
     */
    override fun getConfigInfo(): Observable<BaseResponse<ConfigInfo>> {
        return ApiDao.getConfigInfo()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
