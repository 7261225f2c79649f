/*
 * Declares model calls for submitting a support with a prop and loading the support gifts for a
 * moment.
 */
package circle.main.contract

import circle.main.net.SupportGiftListBean
import circle.main.net.SupportResultBean
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface GiftModel : IModel {
    fun submitSupport(
        propId: Int,
        momentId: String,
        rankId: String
    ): Observable<BaseResponse<SupportResultBean>>

    /**
     * Here rankId is an Int, but submitSupport takes it as a String, so the same id is passed in
     * two types.
     */
    fun fetchSupportGifts(
        rankId: Int,
        momentId: String
    ): Observable<BaseResponse<SupportGiftListBean>>
}
