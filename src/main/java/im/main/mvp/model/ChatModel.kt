/*
 * Chat screen data layer that forwards each request to the shared ImApiDao helper instead of
 * building Retrofit calls itself. Both methods return the helper's Observable unchanged, so
 * threading and error handling belong to whoever subscribes.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import im.main.bean.UserEmotionResult
import im.main.mvp.contract.ChatContract
import im.main.net.ChatGroupInfo
import im.main.net.ImApiDao

import io.reactivex.Observable

class ChatModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChatContract {

    lateinit var gson: Gson

    lateinit var application: Application

    /**
     * Looks up details of one chat group by its numeric id.
     */
    override fun getChatGroupInfo(groupId: Long): Observable<BaseResponse<ChatGroupInfo>> =
            ImApiDao.getChatGroupInfo(groupId)

    override fun getUserEmotion(): Observable<BaseResponse<UserEmotionResult>> =
            ImApiDao.getUserEmotion()

    override fun onDestroy() {
        super.onDestroy()

    }
}
