/*
 * Declares one call that fetches a page of EmojiData filtered by a type code and wrapped in
 * BaseListBean.
 */
package com.gardelia.contract

import com.gardelia.entity.EmojiData
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface EmojiModel : IModel {
    fun getEmojiList(page: Int,type: Int): Observable<BaseResponse<BaseListBean<EmojiData>>>
}
