/*
 * Fetches the top section of the circle rank screen through CircleApiDao.getWeekRankNav, which
 * takes no arguments, and returns its Observable unchanged.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.CircleRankModel2
import circle.main.net.CircleApiDao
import circle.main.net.CircleRankTop

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CircleRankModel : BaseModel, CircleRankModel2 {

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
     * With no parameters, every call asks for the same data, and refreshing simply means calling
     * again.
     */
    override fun fetchCircleRankTop(): Observable<BaseResponse<CircleRankTop>> {
        return CircleApiDao.getWeekRankNav()
    }

}
