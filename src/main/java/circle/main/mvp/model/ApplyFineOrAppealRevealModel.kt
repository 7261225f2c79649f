/*
 * Supplies the fine and appeal screens by passing each request straight to CircleApiDao and
 * returning its Observable of BaseResponse unchanged, with no caching or mapping here. Two calls
 * take a post id plus an Int code and yield RevealFineResult. The other two take a circle id and
 * yield FineOrAppealBean. The model keeps no state between calls, so they can be made in any
 * order.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.FineModel
import circle.main.net.CircleApiDao
import circle.main.net.FineOrAppealBean
import circle.main.net.RevealFineResult

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ApplyFineOrAppealRevealModel : BaseModel, FineModel {

    /**
     * Filled by Dagger after the constructor runs; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Dagger builds the model through this constructor and hands the repository manager to
     * BaseModel; the lateinit fields are set only afterwards.
     */
    @Inject
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * postId and rejectType are forwarded as given with no range check, so any Int reaches
     * CircleApiDao.revealPostFine.
     */
    override fun fetchRevealFines(postId: Int, rejectType: Int): Observable<BaseResponse<RevealFineResult>> {
        return CircleApiDao.revealPostFine(postId, rejectType)
    }

    override fun fetchFineOrAppeal(circleId: Int): Observable<BaseResponse<FineOrAppealBean>> {
        return CircleApiDao.getAppealData(circleId)
    }


    override fun fetchRevealFineDetail(postId: Int, action: Int): Observable<BaseResponse<RevealFineResult>> {
        return CircleApiDao.revealAppealPostFine(postId, action)
    }

    override fun fetchFineOrAppealDetail(circleId: Int): Observable<BaseResponse<FineOrAppealBean>> {
        return CircleApiDao.getFineData(circleId)
    }


}
