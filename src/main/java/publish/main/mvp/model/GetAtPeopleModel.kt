/*
 * Fetches the follow and fans list matching the given keywords and page through the shared
 * CommApiDao rather than this module's ApiDao.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.FollowFansBean
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.GetAtPeopleModelContract

class GetAtPeopleModel : BaseModel,GetAtPeopleModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    /**
     * Unlike the other models here, the result type is BaseOnlyListBean directly, not wrapped in
     * BaseResponse, so subscribers cannot use the same BaseResponse handling.
     */
    override fun getFollowFans(keywords: String, page: Int): Observable<BaseOnlyListBean<FollowFansBean>> {
        return CommApiDao.getFansFollowList(keywords, page)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
