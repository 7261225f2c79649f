/*
 * Declares the main model contract, which fetches the constellation list and saves the initial
 * tags, with hobby_code passed through as a single string.
 */
package splash.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.ConstellationInfo

import io.reactivex.Observable

interface MainModelContract : IModel{
    fun getStarInfo(): Observable<BaseResponse<BaseListBean<ConstellationInfo>>>
    fun saveInitTag(hobby_code: String): Observable<BaseResponse<String>>
}
