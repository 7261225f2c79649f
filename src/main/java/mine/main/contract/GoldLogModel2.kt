/*
 * Model contract that loads one page of gold log entries as a GoldLogListBean.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.GoldLogListBean

interface GoldLogModel2 : com.jess.arms.mvp.IModel {
    fun loadGoldLog(page: Int): Observable<BaseResponse<GoldLogListBean>>
}
