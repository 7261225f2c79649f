/*
 * Builds request parameter maps and passes them to the Retrofit `Api` service obtained from the
 * repository manager. It returns the network observables unsubscribed, so the caller chooses the
 * schedulers and subscriber. Each call creates a fresh map, and no state carries over between
 * calls.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.ReplyContractModel
import im.main.net.Api
import im.main.net.AtMeListBean

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

class ReplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReplyContractModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCommentReplies(page: Int): Observable<BaseResponse<BaseListBean<AtMeListBean>>> {
        val map = HashMap<String, String>()
        // The page number is sent as its decimal string, for example page 3 becomes "3", under the
        // "page" key.
        map["page"] = page.toString()
        return mRepositoryManager.obtainRetrofitService(Api::class.java).getCommentReplyMessage(map)
    }

    override fun clearMessages(msg_type: String): Observable<BaseResponse<String>> {
        val map = HashMap<String, String>()
        // msg_type is forwarded unchanged, with no check on its value.
        map["msg_type"] = msg_type
        return mRepositoryManager.obtainRetrofitService(Api::class.java).clearMsg(map)
    }

}
