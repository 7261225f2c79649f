/*
 * A model contract whose single call emits icon album categories as an Observable of a wrapped
 * list response.
 */
package com.valmevik.shortcut.mvp.contract

import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.IconAlbumCate

import io.reactivex.Observable

import com.jess.arms.mvp.IModel

interface IconAlbumModel2 : IModel {
    fun getIconAlbums(): Observable<BaseResponse<BaseListBean<IconAlbumCate>>>
}
