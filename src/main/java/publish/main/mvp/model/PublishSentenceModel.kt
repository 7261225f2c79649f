/*
 * Feeds the sentence publish screen. It loads the text background list for a type and posts a
 * material described by PostMaterialParams, forwarding each to ApiDao unchanged. Building and
 * checking the params happens in the caller, since the object reaches ApiDao.postMulti as it is.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.PublishSentenceModelContract
import publish.main.net.ApiDao
import publish.main.net.MaterialPublishBean
import publish.main.net.PostMaterialParams
import publish.main.net.PostTextBgList

class PublishSentenceModel : BaseModel,PublishSentenceModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getTextBgList(type:Int): Observable<BaseResponse<PostTextBgList>> {
        return ApiDao.getFeatureBackground(type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun publishMaterial(params: PostMaterialParams): Observable<BaseResponse<MaterialPublishBean>> {
       return ApiDao.postMulti(params)
    }
}
