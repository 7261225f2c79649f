/*
 * Declares the Retrofit endpoints for exploration data: a category list and the module detail for
 * one category, each returned as an RxJava Observable of BaseResponse.
 */
package findimage.main.net

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface FindImgApi {
    @GET("/exploration/cates")
    fun getFindImgCate(): Observable<BaseResponse<BaseListBean<FoundCircleCateBean>>>

    /**
     * The id is sent as the cate_id query parameter.
     */
    @GET("/exploration/cate_modules")
    fun getFindImgCateDetail(@Query("cate_id") id: Int): Observable<BaseResponse<FindDetailBean>>
}
