/*
 * Fetches the TopicInfoBean list for an id inside BaseListBean and BaseResponse, the same
 * signature as getCircleTagList in ArticlePublishModelContract.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TopicInfoBean
import io.reactivex.Observable

interface PublishModelContract : IModel {
    fun getCircleTagList(id: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>>

}
