/*
 * Requests one page of the fans list for the given user_id and my_user_id from the Api service. It
 * returns the server's FlowFansBean response as an Observable without adding scheduling or error
 * handling.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.FansContract
import im.main.net.Api
import im.main.net.FlowFansBean

import io.reactivex.Observable

class FansModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FansContract {


    lateinit var gson: Gson

    lateinit var application: Application

    override fun getFansList(user_id: String, my_user_id: String, page: Int): Observable<BaseResponse<FlowFansBean>> {
        // user_id and my_user_id are passed through unchanged, so an empty id is sent as an empty
        // value.
        val param = HashMap<String, String>()
        param["user_id"] = user_id
        param["my_user_id"] = my_user_id
        // These are the same three keys as FlowModel.getFlowList, but they are sent to
        // userFansList; the page becomes a decimal string.
        param["page"] = page.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .userFansList(param)
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
