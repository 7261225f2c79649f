/*
 * Pages through topics for the topic list by handing the page number and comeFrom value straight
 * to ApiDao.getTopicList. comeFrom is passed through without any check, so the caller alone
 * chooses it.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.TopicListModelContract
import publish.main.net.ApiDao
import publish.main.net.TopicBean

class TopicListModel : BaseModel, TopicListModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun getTopicList(page: Int,comeFrom:Int): Observable<BaseResponse<BaseListBean<TopicBean>>> {
        return ApiDao.getTopicList(page,comeFrom)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
