/*
 * Conversation-list data layer that loads message counts from the shared CommApiDao. Unlike the
 * other models shown, it passes the Observable through the applyIoSchedulers extension before
 * returning it, so callers receive the already scheduled stream rather than the raw one.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.MessageCountBean
import com.pelletia.library.custom.applyIoSchedulers

import im.main.mvp.contract.ConversationContract

import io.reactivex.Observable

class ConversationModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConversationContract {

    lateinit var gson: Gson

    lateinit var application: Application

    override fun getMessageCount(): Observable<BaseResponse<MessageCountBean>> {
        return CommApiDao.getMessageCount().applyIoSchedulers()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
