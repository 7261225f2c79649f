package sticker.main.contract

import com.jess.arms.mvp.IView

import sticker.main.net.EmojiBean

interface MemeTempleViewContract : IView {

    /**
     * Receives the emoji entries to display on the template page.
     */
    fun showEmojiList(list: List<EmojiBean>)
}
