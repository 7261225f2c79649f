/*
 * A model contract with one call that emits the wrapped AppHotList response as an Observable.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.AppHotList
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import com.jess.arms.mvp.IModel

interface AppHotModel : IModel {
    fun getAppHotList(): Observable<BaseResponse<AppHotList>>
}
