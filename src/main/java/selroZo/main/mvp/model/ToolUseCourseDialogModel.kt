/*
 * MVP model for the HelpModel contract: it forwards help requests to the shared CommApiDao and
 * holds an injected Gson and Application, which throw if read before injection fills them.
 */
package selroZo.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.HelpBean

import io.reactivex.Observable

import javax.inject.Inject

import selroZo.main.contract.HelpModel

class ToolUseCourseDialogModel constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HelpModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Passes id and page straight through and returns CommApiDao's Observable unchanged, so the
     * subscriber handles threading and errors.
     */
    override fun getHelp(id: Int, page: String): Observable<BaseResponse<HelpBean>> {
        return CommApiDao.getHelp(id,page)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
