/*
 * Declares the view that receives a possibly null list of emoji items.
 */
package sticker.main.contract

import com.jess.arms.mvp.IView

import sudoku.main.net.EmojiBean

interface MemeTempleViewContract : IView {

    fun showEmojiList(list: MutableList<EmojiBean>?)
}
