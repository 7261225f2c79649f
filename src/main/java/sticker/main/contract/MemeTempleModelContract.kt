/*
 * Declares the template model that fetches one page of the emoji list as an Observable response.
 */
package sticker.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import sudoku.main.net.EmojiListBean

interface MemeTempleModelContract : IModel {

    fun requestEmojiList(page: Int): Observable<BaseResponse<EmojiListBean>>
}
