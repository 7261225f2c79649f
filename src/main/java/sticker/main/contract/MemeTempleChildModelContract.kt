/*
 * Declares the child template model, which returns one page of emoji content as an Observable
 * wrapped response.
 */
package sticker.main.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse

import io.reactivex.Observable

import sudoku.main.net.EmojiContentListBean

interface MemeTempleChildModelContract : IModel {

    fun requestContentList(page: Int): Observable<BaseResponse<EmojiContentListBean>>

}
