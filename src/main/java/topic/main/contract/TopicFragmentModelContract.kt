/*
 * Declares the model call that fetches one page of a topic's posts; every parameter, including the
 * page number, is a string.
 */
package topic.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.PostList
import io.reactivex.Observable

interface TopicFragmentModelContract : IModel {
    open fun getTopicPostList(
        tag_id: String,
        type: String,
        page: String,
        start_time: String
    ): Observable<BaseResponse<PostList>>
}
