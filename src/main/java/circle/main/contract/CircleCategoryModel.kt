/*
 * Declares an argument-free request for circle categories, returned wrapped in BaseResponse inside
 * an Observable.
 */
package circle.main.contract

import circle.main.net.CircleCategoriesResult
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleCategoryModel : IModel {
    fun fetchCategories(): Observable<BaseResponse<CircleCategoriesResult>>
}
