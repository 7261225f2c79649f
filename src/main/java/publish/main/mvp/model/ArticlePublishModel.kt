/*
 * Turns the article publish form into one flat string map for ApiDao.publishArticle, and fetches a
 * circle's topic tags. Numeric ids become strings, chosen topics are serialised to JSON with the
 * injected Gson, and fixed fields are filled in. For example, circleId 12 and albumId 3 are sent
 * as "12" under circle_id and "3" under box_id.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TopicInfoBean
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.ArticlePublishModelContract
import publish.main.net.ApiDao
import publish.main.net.ArticlePublishBean

class ArticlePublishModel  : BaseModel,ArticlePublishModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var application: Application

    override fun publishArticle(
        title: String,
        content: String,
        contentDesc: String,
        draftId: Int,
        albumId: Int,
        circleId: Int,
        topicInfoList:List<TopicInfoBean>,
        articleCoverPath:String): Observable<BaseResponse<ArticlePublishBean>> {
        val map = HashMap<String, String>()
        map["title"] = title
        map["cover_img"] = articleCoverPath
        map["content"] = content
        map["circle_id"] = circleId.toString()
        // The topic key is added only when at least one topic was chosen. With an empty list the
        // map holds eight entries, and with topics it holds nine.
        if(!topicInfoList.isNullOrEmpty()){
            // mGson is a lateinit field, so calling publishArticle before field injection has run
            // throws instead of sending a request.
            val json = mGson.toJson(topicInfoList)
            map["topic"] = json
        }
        map["draft_id"] = draftId.toString()
        map["box_id"] = albumId.toString()
        map["main_label_id"] = "0"
        map["desc"] = contentDesc
        return ApiDao.publishArticle(map)
    }
    override fun getCircleTagList(circleId: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>> {
        return ApiDao.getCircleTagList(circleId)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
