/*
 * A model contract for one theme, keyed by an integer id. It can fetch the theme's detail or
 * delete the theme, and each call emits a wrapped response; the delete response carries an
 * EmptyBean body.
 */
package com.valmevik.shortcut.mvp.contract

import com.valmevik.shortcut.net.ThemeDetailBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean

import io.reactivex.Observable

import com.jess.arms.mvp.IModel

interface ThemeDetailModel : IModel {
    fun getThemeDetail(themeId: Int): Observable<BaseResponse<ThemeDetailBean>>

    /**
     * 删除主题
     */
    fun deleteTheme(themeId: Int): Observable<BaseResponse<EmptyBean>>
}
