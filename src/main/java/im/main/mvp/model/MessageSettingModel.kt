/*
 * Sends a message-setting switch change, made of a type, a switch type and reply text, to the Api
 * service's swichChange endpoint. It returns the server's SwichBean reply as an Observable for the
 * caller to subscribe to.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.MessageSettingContract
import im.main.net.Api
import im.main.net.SwichBean

import io.reactivex.Observable

class MessageSettingModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageSettingContract {


    lateinit var gson: Gson

    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun switchSetting(type: String, switch_type: String, reply_content: String): Observable<BaseResponse<SwichBean>> {
        // All three keys are always sent, so an empty reply_content still reaches the server.
        // AttentionReplayModel builds the identical request.
        val params = HashMap<String, String>()
        // Each value goes through exactly as passed, with no trimming or validation, so any
        // checking is left to the caller.
        params["type"] = type
        params["switch_type"] = switch_type
        params["reply_content"] = reply_content
        return mRepositoryManager.obtainRetrofitService(Api::class.java)
                .swichChange(params)

    }


}
