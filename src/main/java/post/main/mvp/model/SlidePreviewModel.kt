/*
 * Loads the slide list for a post: getSlides forwards postId and slideType to getSlidePreviewList
 * and returns the Observable of SlideBean unchanged.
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
import post.main.contract.SlideApi
import post.main.net.PostDetailApiDao
import post.main.net.SlideBean

@ActivityScope
class SlidePreviewModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), SlideApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * slideType is passed as an Int without a range check, so any value the caller supplies
     * reaches the request.
     */
    override fun getSlides(
            postId: Int,
            slideType: Int
    ): Observable<BaseResponse<SlideBean>> {
        return PostDetailApiDao.getSlidePreviewList(postId, slideType)
    }


}
