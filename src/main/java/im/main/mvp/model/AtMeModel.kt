/*
 * Data layer for the @-mention message list. Each call builds a string-to-string map, obtains the
 * Api Retrofit service from the repository manager and returns that service's Observable
 * unchanged. No thread scheduling is applied here, so the subscriber must choose threads.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.AtMeContract
import im.main.net.Api
import im.main.net.AtMeListBean

import io.reactivex.Observable

class AtMeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AtMeContract {


    lateinit var gson: Gson

    lateinit var application: Application


    /**
     * The page number is sent as a string under "page"; page 2 sends page=2.
     */
    override fun getAtMessages(page: Int): Observable<BaseResponse<BaseListBean<AtMeListBean>>> {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .getAtMessage(params)
    }

    /**
     * Asks the server to clear messages of the given msg_type; the reply payload is a plain
     * string.
     */
    override fun clearMessages(msg_type: String): Observable<BaseResponse<String>> {
        val params = HashMap<String, String>()
        params["msg_type"] = msg_type
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .clearMsg(params)
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
