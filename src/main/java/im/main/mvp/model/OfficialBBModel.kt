/*
 * Data layer for official announcement messages, fetched per user and page through the Api
 * Retrofit service. The reply is a bare list wrapper, not a BaseResponse, and it is returned
 * without scheduling.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseOnlyListBean

import im.main.mvp.contract.OfficialBBContract
import im.main.net.Api
import im.main.net.SystemMessageBean

import io.reactivex.Observable

class OfficialBBModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OfficialBBContract {


    lateinit var gson: Gson

    lateinit var application: Application


    /**
     * Both values go into the request map exactly as given strings, with no conversion; page "1"
     * sends page=1.
     */
    override fun getOfficialMessages(uId: String, page: String): Observable<BaseOnlyListBean<SystemMessageBean>> {
        val params = HashMap<String, String>()
        params["uid"] = uId
        params["page"] = page
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .getOfficialBBMessage(params)
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
