/*
 * Model contract for honors: loadHonor takes a page and answers with MineHonorBean, and
 * exchangeHonor sends an honor id with a count and answers with a string.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.MineHonorBean

interface HonorModel : com.jess.arms.mvp.IModel {
    fun loadHonor(page: Int): Observable<BaseResponse<MineHonorBean>>
    fun exchangeHonor(honorId: Int, count: Int): Observable<BaseResponse<String>>
}
