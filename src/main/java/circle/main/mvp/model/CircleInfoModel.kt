/*
 * Backs the circle info screen. fetchCircleInfo reads CircleHomePageData through
 * CircleApiDao.getCircleDetail, the same call CircleDetailModel uses. quitCircle forwards a circle
 * id to CircleApiDao.cancelCircles. Both return the DAO's Observable unchanged, and no state is
 * kept between them.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleInfoModel2
import circle.main.net.CircleApiDao
import circle.main.net.CircleHomePageData

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleInfoModel : BaseModel, CircleInfoModel2 {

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

    override fun fetchCircleInfo(c_id: Int): Observable<BaseResponse<CircleHomePageData>> {
        return CircleApiDao.getCircleDetail(c_id)
    }

    /**
     * The circle id is forwarded with no check, and the reply is a plain BaseResponse<String> with
     * no typed payload.
     */
    override fun quitCircle(circleId: Int): Observable<BaseResponse<String>> {
        return CircleApiDao.cancelCircles(circleId)
    }

}
