package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.FollowFansBean
import io.reactivex.Observable

/** The chooser's request: the users the signed-in user follows or who follow them, by keywords and page. */
interface ChooseChatContract : IModel {
    fun getFollowFans(keywords: String, page: Int): Observable<BaseOnlyListBean<FollowFansBean>>
}
