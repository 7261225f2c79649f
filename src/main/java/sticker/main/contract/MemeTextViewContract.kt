/*
 * Declares the view that receives a possibly null list of meme text items.
 */
package sticker.main.contract

import com.jess.arms.mvp.IView

import sticker.main.net.MemeTextBean

interface MemeTextViewContract : IView {
    fun showMemeTextList(list: MutableList<MemeTextBean>?)
}
