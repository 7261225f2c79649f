package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TopicInfoBean
import io.reactivex.Observable
import publish.main.net.ArticlePublishBean

interface ArticlePublishModelContract : IModel {

    /**
     * Image addresses go in as one imgUrls string, not a list; topics are passed as TopicInfoBean
     * items.
     */
    fun publishArticle(
        title: String,
        content: String,
        imgUrls: String,
        articleType: Int,
        temporary: Int,
        originalType: Int,
        topics: MutableList<TopicInfoBean>,
        declare: String
    ): Observable<BaseResponse<ArticlePublishBean>>

    /**
     * Returns topics for the given id, wrapped in BaseListBean.
     */
    fun getCircleTagList(id: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>>
}
