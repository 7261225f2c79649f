/*
 * Declares a model call that emits icon album categories as an RxJava Observable of a wrapped list
 * response.
 */
package com.valmevik.shortcut.mvp.contract

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.IconAlbumCate

import io.reactivex.Observable

import com.jess.arms.mvp.IModel

interface AlbumListModel2 : IModel {
    fun getAlbumList(): Observable<BaseResponse<BaseListBean<IconAlbumCate>>>
}
