/*
 * Serves the circle trend lists with three paged requests passed straight to CircleApiDao: a hot
 * trend page, circles of one category by sortId, and circles for a given user id. The category
 * call uses the same getSortCircle as CircleFindModel. Each takes an Int page and returns the
 * DAO's Observable unchanged, so paging state lives with the caller.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleTrendModel
import circle.main.net.CircleApiDao
import circle.main.net.CircleListResult
import circle.main.net.HotCircleTrendResult

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CircleInfoBean

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleListModel : BaseModel, CircleTrendModel {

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

    override fun fetchHotTrend(page: Int): Observable<BaseResponse<HotCircleTrendResult>> {
        return CircleApiDao.circleHotTrend(page)
    }

    override fun fetchTrendCircles(sortId: Int, page: Int): Observable<BaseResponse<CircleListResult>> {
        return CircleApiDao.getSortCircle(sortId, page)
    }

    /**
     * The result is the generic BaseListBean<CircleInfoBean> rather than a dedicated result class
     * like the other two calls, so callers unwrap a different shape.
     */
    override fun fetchRecommendCircles(userId: Int, page: Int): Observable<BaseResponse<BaseListBean<CircleInfoBean>>> {
        return CircleApiDao.getTaCircle(userId, page)
    }

}
