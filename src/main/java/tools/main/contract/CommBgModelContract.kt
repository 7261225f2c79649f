/*
 * Model contract for loading the CommBg list, delivered as an RxJava Observable of a wrapped
 * BaseResponse.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommBg
import io.reactivex.Observable

interface CommBgModelContract : IModel {
    fun fetchCommBgList(): Observable<BaseResponse<BaseListBean<CommBg>>>
}
