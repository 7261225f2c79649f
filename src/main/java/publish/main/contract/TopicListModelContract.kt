/*
 * Fetches a page of TopicBean items from a page value and a page size, wrapped in BaseListBean
 * inside a BaseResponse Observable.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import publish.main.net.TopicBean

interface TopicListModelContract : IModel {
    fun getTopicList(page: Int, pageSize: Int): Observable<BaseResponse<BaseListBean<TopicBean>>>
}
