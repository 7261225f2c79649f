/*
 * Model contract with one call that loads a MineNotifyBean and takes no arguments.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.MineNotifyBean

interface MineNotifyModel : com.jess.arms.mvp.IModel {
    fun loadMineNotify(): Observable<BaseResponse<MineNotifyBean>>
}
