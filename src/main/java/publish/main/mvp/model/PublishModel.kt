/*
 * Gives the publish screen one remote call, the tag list of a circle by its id, returned as the
 * ApiDao Observable. ArticlePublishModel calls the same ApiDao.getCircleTagList, so both screens
 * read tags the same way.
 */
package publish.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.TopicInfoBean
import io.reactivex.Observable
import javax.inject.Inject
import publish.main.contract.PublishModelContract
import publish.main.net.ApiDao

class PublishModel  : BaseModel , PublishModelContract{
    constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getCircleTagList(circleId: Int): Observable<BaseResponse<BaseListBean<TopicInfoBean>>> {
        return ApiDao.getCircleTagList(circleId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
