/*
 * A paged model contract: getBeauties takes a page number and a page size and emits a wrapped
 * BeautyResult.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.BeautyResult
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import com.jess.arms.mvp.IModel

interface BeautyModel : IModel {
    fun getBeauties(page: Int, pageSize: Int): Observable<BaseResponse<BeautyResult>>
}
