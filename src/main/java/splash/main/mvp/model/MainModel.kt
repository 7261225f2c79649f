/*
 * Implements the main model by passing both the constellation list request and the initial tag
 * save to ApiDao, and returns their Observables unchanged.
 */
package splash.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.ConstellationInfo

import io.reactivex.Observable

import javax.inject.Inject

import splash.main.contract.MainModelContract
import splash.main.net.ApiDao

class MainModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MainModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getStarInfo(): Observable<BaseResponse<BaseListBean<ConstellationInfo>>> {
        return ApiDao.getStarInfo()
    }

    /**
     * The parameter is named ids here but hobby_code in the contract. A Kotlin named-argument call
     * must therefore use the name that belongs to the static type it is called through.
     * MainPresenter.saveInitTags passes its string straight through without parsing it.
     */
    override fun saveInitTag(ids: String): Observable<BaseResponse<String>> {
        return ApiDao.saveInitTag(ids)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
