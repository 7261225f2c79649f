/*
 * Defines one call that fetches a page of slides for a slide id, as an Observable of BaseResponse.
 */
package post.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import post.main.net.SlideBean

interface SlideApi : IModel {
    fun getSlides(slideId: Int, page: Int): Observable<BaseResponse<SlideBean>>
}
