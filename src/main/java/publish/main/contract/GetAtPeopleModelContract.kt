/*
 * Looks up FollowFansBean entries by keyword and integer type; unlike the other model contracts
 * here, it returns BaseOnlyListBean directly rather than inside BaseResponse.
 */
package publish.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.FollowFansBean
import io.reactivex.Observable

interface GetAtPeopleModelContract : IModel {
    fun getFollowFans(keyword: String, type: Int): Observable<BaseOnlyListBean<FollowFansBean>>
}
