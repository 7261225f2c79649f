/*
 * Declares paged loading of PatPatCircleData and deletion by circle id, each returning an
 * Observable of BaseResponse.
 */
package com.gardelia.contract

import com.gardelia.entity.PatPatCircleData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleModel2 : IModel {
    fun getCircleList(page: Int): Observable<BaseResponse<BaseListBean<PatPatCircleData>>>
    fun deleteCircle(circleId: Int): Observable<BaseResponse<Any>>
}
