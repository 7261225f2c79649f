/*
 * Model for the picture-to-text screen, built on BaseModel with a repository manager.
 * getCommonColors returns CommApiDao's Observable directly, adding no threading or error handling
 * of its own. The gson and application fields are lateinit and throw if they are read before being
 * set.
 */
package mellaTor.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.CommColor
import io.reactivex.Observable
import mellaTor.main.contract.PictureToTextModelContract

class PictureToTextModel(repositoryManager: IRepositoryManager)
    : BaseModel(repositoryManager), PictureToTextModelContract {

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCommonColors(): Observable<BaseResponse<BaseListBean<CommColor>>> {
        return CommApiDao.getCommonColors()
    }

}
