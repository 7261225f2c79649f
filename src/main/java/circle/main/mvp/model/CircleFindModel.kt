/*
 * Feeds the circle discovery screen with three independent one-line pass-throughs to CircleApiDao:
 * the user's circles by showOfficial flag, a dynamic list by lastId, and a category's circle list
 * by sortId and page. Paging differs between the last two. The dynamic list moves by a String
 * lastId and the category list by an Int page, so a caller must track the two positions
 * separately.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleListModel2
import circle.main.net.CircleApiDao
import circle.main.net.CircleListResult
import circle.main.net.DynamicListResultInfo
import circle.main.net.MineCircleListBean

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleFindModel : BaseModel, CircleListModel2 {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * showOfficial is the only argument and is forwarded untouched; how it filters the list is
     * decided inside CircleApiDao.getMyCircles.
     */
    override fun fetchMineCircles(showOfficial: Boolean): Observable<BaseResponse<MineCircleListBean>> {
        return CircleApiDao.getMyCircles(showOfficial)
    }

    override fun fetchDynamicList(
        lastId: String
    ): Observable<BaseResponse<DynamicListResultInfo>> {
        return CircleApiDao.getJoinCircleFeeds(lastId)
    }

    override fun fetchCircleList(sortId: Int, page: Int): Observable<BaseResponse<CircleListResult>> {
        return CircleApiDao.getSortCircle(sortId, page)
    }

}
