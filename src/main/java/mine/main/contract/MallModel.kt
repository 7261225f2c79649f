/*
 * Model contract with one call that loads the mall data as a MallBean.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.MallBean

interface MallModel : com.jess.arms.mvp.IModel {
    fun loadMall(): Observable<BaseResponse<MallBean>>
}
