/*
 * Model contract that loads a share text string chosen by an integer flag.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface AuthCodeModel : com.jess.arms.mvp.IModel {
    fun loadShareText(flag: Int): Observable<BaseResponse<String>>
}
