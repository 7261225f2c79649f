/*
 * Model contract that loads a text response, taking no arguments, as an RxJava Observable.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface StringModel : com.jess.arms.mvp.IModel {
    fun loadText(): Observable<BaseResponse<String>>
}
