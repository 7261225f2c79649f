/*
 * Loads one page of a rank list. It forwards type and page to CircleApiDao.getWeekRank and returns
 * its Observable of BaseResponse<RankListResult> unchanged.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.RankModel
import circle.main.net.CircleApiDao
import circle.main.net.RankListResult

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleRankListModel : BaseModel, RankModel {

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
     * type is forwarded with no range check, so any Int reaches the DAO; nothing here sets a
     * default or first page, so the caller picks page.
     */
    override fun fetchRankList(
        type: Int,
        page: Int
    ): Observable<BaseResponse<RankListResult>> {
        return CircleApiDao.getWeekRank(type, page)
    }

}
