/*
 * Submits a circle activity application. applyActivity hands the whole CircleActivityInfoBean to
 * CircleApiDao.circleApplyAct and returns its Observable unchanged. The gson and application
 * fields are filled by Dagger after construction.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleActivityModel
import circle.main.net.CircleActivityApply
import circle.main.net.CircleActivityInfoBean
import circle.main.net.CircleApiDao

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleApplyActivityModel : BaseModel, CircleActivityModel {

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
     * The bean is forwarded as one object, so any field the caller leaves unset goes out as it
     * stands; nothing is validated here.
     */
    override fun applyActivity(info: CircleActivityInfoBean): Observable<BaseResponse<CircleActivityApply>> {
        return CircleApiDao.circleApplyAct(info)
    }
}
