/*
 * Backs a help question screen. fetchHelpQuestion loads one HelpQuestionBean by id through
 * CircleApiDao.questionDetail. submitHelpAnswer sends an id with an Int type to
 * CircleApiDao.questionResolve. Both return the DAO's Observable unchanged and nothing is cached
 * between them.
 */
package circle.main.mvp.model

import android.app.Application

import circle.main.contract.HelpModel
import circle.main.net.CircleApiDao
import circle.main.net.HelpQuestionBean

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OriginalQuestionModel : BaseModel, HelpModel {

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

    override fun fetchHelpQuestion(id: Int): Observable<BaseResponse<HelpQuestionBean>> {
        return CircleApiDao.questionDetail(id)
    }

    /**
     * type is forwarded without a check, so the meaning of each value is fixed outside this class.
     */
    override fun submitHelpAnswer(id: Int, type: Int): Observable<BaseResponse<String>> {
        return CircleApiDao.questionResolve(id, type)
    }

}
