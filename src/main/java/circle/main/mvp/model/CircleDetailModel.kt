/*
 * Reads and acts on one circle's page. fetchCircleDetail forwards an Int c_id to
 * CircleApiDao.getCircleDetail, and deleteCircle forwards a Long group id to
 * CircleApiDao.chatGroupJoin. Both return the DAO's Observable unchanged.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleDetailModel2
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
class CircleDetailModel : BaseModel, CircleDetailModel2 {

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
     * groupId is a Long while fetchCircleDetail takes an Int, so a caller holding one id must
     * convert it before using it for both calls.
     */
    override fun deleteCircle(groupId: Long): Observable<BaseResponse<String>> {
        return CircleApiDao.chatGroupJoin(groupId)
    }

    override fun fetchCircleDetail(c_id: Int): Observable<BaseResponse<CircleHomePageData>> {
        return CircleApiDao.getCircleDetail(c_id)
    }

}
