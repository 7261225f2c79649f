/*
 * Loads the black list from the Api service and removes entries through CommApiDao, returning both
 * results as Observables of BaseOnlyListBean. The two calls are independent: neither requires the
 * other to run first, and no state is kept between them.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.EmptyBean

import im.main.mvp.contract.BlankListContract
import im.main.net.Api
import im.main.net.BlackListInfo

import io.reactivex.Observable

class BlankListModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BlankListContract {

    lateinit var gson: Gson

    lateinit var application: Application

    /**
     * Removal goes through the shared CommApiDao, not this module's Api.
     */
    override fun removeFromBlackList(uid: Int): Observable<BaseOnlyListBean<EmptyBean>> =
            CommApiDao.removeFromBlackList(uid)

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The result comes wrapped in BaseOnlyListBean, the same wrapper that removeFromBlackList
     * returns, rather than the BaseResponse used by most other models here.
     */
    override fun getBlackList(): Observable<BaseOnlyListBean<BlackListInfo>> {
        // The black-list request carries no parameters; an empty map is still passed.
        val params = HashMap<String, String>()
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .getBlackList(params)
    }

}
