package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface StringModel : com.jess.arms.mvp.IModel {
    /**
     * The body is typed String?, so callers must handle a null payload.
     */
    fun loadText(): Observable<BaseResponse<String>>
}
