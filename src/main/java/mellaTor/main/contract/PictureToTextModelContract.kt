/*
 * Model contract for the picture-to-text screen: one call returning common colors as an Observable
 * of a wrapped list response.
 */
package mellaTor.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommColor
import io.reactivex.Observable

interface PictureToTextModelContract : IModel {

    fun getCommonColors(): Observable<BaseResponse<BaseListBean<CommColor>>>

}
