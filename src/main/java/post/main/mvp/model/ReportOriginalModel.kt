/*
 * Sends a report on a post by passing its arguments to PostDetailApiDao and returning the
 * resulting Observable as it is.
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
import post.main.contract.ReportOriginalApi
import post.main.net.PostDetailApiDao

@ActivityScope
class ReportOriginalModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ReportOriginalApi {

    /**
     * Field-injected after construction, so reading gson or application before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        // Nothing owned by this model is released here; only BaseModel's cleanup runs.
        super.onDestroy()
    }


    /**
     * postId, reason, images and link go to reportOriginalPost unchanged; images is a single
     * string, not a list.
     */
    override fun submitReportImages(
            postId: Int,
            reason: String,
            images: String,
            link: String
    ): Observable<BaseResponse<String>> {
        // No scheduler or error handling is added here, so the caller must subscribe and handle
        // failures.
        return PostDetailApiDao.reportOriginalPost(postId, reason, images, link)
    }
}
