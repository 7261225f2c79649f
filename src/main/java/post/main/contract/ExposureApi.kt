/*
 * Defines the model calls that fetch exposure data for a post, each as an RxJava Observable of a
 * BaseResponse.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import post.main.net.ExposedBean
import post.main.net.ExposureBean

interface ExposureApi : IModel {
    /**
     * Unlike postId and frequency, the page argument is passed as a String.
     */
    fun getExposedList(postId: Int, frequency: Int, page: String): Observable<BaseResponse<ExposedBean>>
    fun getExposure(postId: Int): Observable<BaseResponse<ExposureBean>>
}
