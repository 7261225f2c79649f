/*
 * Fetches one page of a topic's posts. getTopicPostList copies its four arguments into a map under
 * tag_id, type, page and start_time, gets the Retrofit Api service from the repository manager,
 * and returns the topicPostList Observable without subscribing to it. Page numbers arrive as text,
 * for example "2".
 */
package topic.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import io.reactivex.Observable
import topic.main.contract.TopicFragmentModelContract
import topic.main.net.Api
import javax.inject.Inject

@ActivityScope
class TopicFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), TopicFragmentModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun getTopicPostList(
        tag_id: String,
        type: String,
        page: String,
        start_time: String
    ): Observable<BaseResponse<PostList>> {
        // Each value goes in exactly as given, so an empty string is still stored under its key.
        val map = HashMap<String, String>()

        map["tag_id"] = tag_id
        map["type"] = type
        map["page"] = page
        map["start_time"] = start_time

        return mRepositoryManager.obtainRetrofitService(Api::class.java)
            .topicPostList(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
