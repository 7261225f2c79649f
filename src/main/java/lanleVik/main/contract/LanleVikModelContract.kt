/*
 * Model contract for the color screen: one call emitting the shared color list inside a response
 * wrapper.
 */
package lanleVik.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommColor

import io.reactivex.Observable

interface LanleVikModelContract : IModel {
    fun getCommonColors(): Observable<BaseResponse<BaseListBean<CommColor>>>
}
