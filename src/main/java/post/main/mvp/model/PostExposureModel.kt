/*
 * Model for post exposure. getExposure reads a post's status by p_id and getExposedList queries
 * byPostExpose, and both return the PostDetailApiDao Observable unchanged.
 */
package post.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import post.main.contract.ExposureApi
import post.main.net.ExposedBean
import post.main.net.ExposureBean
import post.main.net.PostDetailApiDao

@ActivityScope
class PostExposureModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ExposureApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * p_id, goods_id and like go to byPostExpose in this order; like is a String and is forwarded
     * without any check.
     */
    override fun getExposedList(p_id: Int, goods_id: Int, like: String): Observable<BaseResponse<ExposedBean>> {
        return PostDetailApiDao.byPostExpose(p_id, goods_id, like)
    }

    override fun getExposure(p_id: Int): Observable<BaseResponse<ExposureBean>> {
        return PostDetailApiDao.getPostStatus(p_id)
    }




}
