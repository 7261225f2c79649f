/*
 * Declares the model call that fetches one topic's detail by tag id; the result may be null.
 */
package topic.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import topic.main.net.TopicDetailBean

interface TopicDetailTopModelContract : IModel {
    open fun getTopicDetail(
        tag_id: String
    ): Observable<BaseResponse<TopicDetailBean>>?
}
