/*
 * A model contract whose single call emits album categories as an Observable of a wrapped list
 * response.
 */
package com.valmevik.shortcut.mvp.contract

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.IconAlbumCate

import io.reactivex.Observable

import com.jess.arms.mvp.IModel

interface AlbumModel : IModel {
    fun getAlbumCategories(): Observable<BaseResponse<BaseListBean<IconAlbumCate>>>
}
