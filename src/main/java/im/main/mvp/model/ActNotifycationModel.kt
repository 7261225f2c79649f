/*
 * Fetches system push messages from the Api service's systemPushMessage endpoint and returns the
 * server's SystemPushMessageResult reply as an Observable. The caller's next_time value is the
 * only request parameter, and the stream goes back to the caller with no threading or error
 * handling added here.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.ActNotifyContract
import im.main.net.Api
import im.main.net.SystemPushMessageResult

import io.reactivex.Observable

class ActNotifycationModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ActNotifyContract {


    lateinit var gson: Gson

    lateinit var application: Application

    /**
     * 系统推送消息
     */
    override fun getSystemPushMessages(next_time: String):
            Observable<BaseResponse<SystemPushMessageResult>> {
        // A new map is built on every call, so parameters from one request never carry over into
        // the next.
        val params = HashMap<String, String>()
        // The caller's next_time value goes to systemPushMessage unchanged, with an empty string
        // included, under the key next_time.
        params["next_time"] = next_time
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .systemPushMessage(params)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
