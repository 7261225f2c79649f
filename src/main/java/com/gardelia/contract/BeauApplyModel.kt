/*
 * Declares paged fetching of BeauApplyListData plus cancel and respond calls keyed by an apply id,
 * each returning an RxJava Observable of BaseResponse.
 */
package com.gardelia.contract

import com.gardelia.entity.BeauApplyListData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface BeauApplyModel : IModel {
    fun getApplyList2(page: Int): Observable<BaseResponse<BaseListBean<BeauApplyListData>>>
    fun cancelApply(applyId: Int): Observable<BaseResponse<Any>>
    fun respondApply(applyId: Int,state: Int): Observable<BaseResponse<Any>>
}
