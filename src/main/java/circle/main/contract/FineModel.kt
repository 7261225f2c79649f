/*
 * Declares two paged calls that return RevealFineResult and two id-based calls that return
 * FineOrAppealBean.
 */
package circle.main.contract

import circle.main.net.FineOrAppealBean
import circle.main.net.RevealFineResult
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface FineModel : IModel {
    fun fetchRevealFines(page: Int, pageSize: Int): Observable<BaseResponse<RevealFineResult>>

    fun fetchFineOrAppeal(id: Int): Observable<BaseResponse<FineOrAppealBean>>

    /**
     * Has the same parameters and payload type as fetchRevealFines, so only the method name tells
     * the two apart.
     */
    fun fetchRevealFineDetail(page: Int, pageSize: Int): Observable<BaseResponse<RevealFineResult>>

    /**
     * Has the same parameter and payload type as fetchFineOrAppeal.
     */
    fun fetchFineOrAppealDetail(id: Int): Observable<BaseResponse<FineOrAppealBean>>
}
