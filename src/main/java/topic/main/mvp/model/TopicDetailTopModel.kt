/*
 * Fetches a topic's detail over the network. getTopicDetail puts the tag id into a parameter map
 * under "tag_id", gets the Retrofit Api service from the repository manager, and returns the
 * topicDetail Observable without subscribing to it. The caller, such as TopicDetailTopPresenter,
 * subscribes to it and chooses its schedulers.
 */
package topic.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import topic.main.contract.TopicDetailTopModelContract
import topic.main.net.Api
import topic.main.net.TopicDetailBean
import javax.inject.Inject

@ActivityScope
class TopicDetailTopModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TopicDetailTopModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getTopicDetail(
        tag_id: String
    ): Observable<BaseResponse<TopicDetailBean>>? {
        val map = HashMap<String, String>()

        map["tag_id"] = tag_id

        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .topicDetail(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
