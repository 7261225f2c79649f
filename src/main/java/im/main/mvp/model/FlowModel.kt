/*
 * Requests one page of the flow list for user_id and my_user_id from the Api service's
 * userFlowList endpoint. It returns the FlowFansBean response as an Observable, the same response
 * type that FansModel reads.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.FlowContract
import im.main.net.Api
import im.main.net.FlowFansBean

import io.reactivex.Observable

class FlowModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FlowContract {

    lateinit var gson: Gson

    lateinit var application: Application

    override fun getFlowList(user_id: String, my_user_id: String, page: Int): Observable<BaseResponse<FlowFansBean>> {
        // A new map per call keeps each request's ids and page separate. The ids are sent as
        // given, including empty ones.
        val params = HashMap<String, String>()
        params["user_id"] = user_id
        params["my_user_id"] = my_user_id
        // These are the same three keys as FansModel.getFansList, but they are sent to
        // userFlowList; the page becomes a decimal string.
        params["page"] = page.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .userFlowList(params)

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
