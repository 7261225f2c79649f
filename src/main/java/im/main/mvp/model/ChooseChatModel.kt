/*
 * Data layer for picking a chat partner: it asks the shared CommApiDao for the follow and fan
 * list, filtered by keywords and paged. The Observable is returned as is, without scheduling, and
 * the reply is a bare list wrapper rather than a BaseResponse, so callers read it differently from
 * the other models.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.FollowFansBean

import im.main.mvp.contract.ChooseChatContract

import io.reactivex.Observable

class ChooseChatModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChooseChatContract {


    lateinit var gson: Gson

    lateinit var application: Application

    /**
     * 获取粉丝关注列表
     */
    override fun getFollowFans(keywords: String, page: Int): Observable<BaseOnlyListBean<FollowFansBean>> =
            CommApiDao.getFansFollowList(keywords, page)

    override fun onDestroy() {
        super.onDestroy()

    }
}
