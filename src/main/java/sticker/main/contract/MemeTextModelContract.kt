/*
 * Declares the model that requests the meme text list without any page argument.
 */
package sticker.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import sticker.main.net.MemeTextListBean

interface MemeTextModelContract : IModel {
    fun requestMemeTextList(): Observable<BaseResponse<MemeTextListBean>>
}
