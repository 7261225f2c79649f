/*
 * Model contract for publishing an article and loading topics. publishArticle takes the text, the
 * draft, album and circle ids, the TopicInfoBean topics and the cover address. getCircleTagList
 * loads the TopicInfoBean list for an id. Both results come wrapped in BaseResponse Observables.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TopicInfoBean
import io.reactivex.Observable
import publish.main.net.ArticlePublishBean

interface ArticlePublishModelContract : IModel {

    /**
     * The cover goes in as the uploaded address; topics are passed as TopicInfoBean items.
     */
    fun publishArticle(
        title: String,
        content: String,
        contentDesc: String,
        draftId: Int,
        albumId: Int,
        circleId: Int,
        topicInfoList: List<TopicInfoBean>,
        articleCoverPath: String
    ): Observable<BaseResponse<ArticlePublishBean>>

    fun getCircleTagList(id: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>>
}
