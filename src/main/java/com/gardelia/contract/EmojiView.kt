/*
 * Declares callbacks for a loaded emoji page or a failure on a given page.
 */
package com.gardelia.contract

import com.gardelia.entity.EmojiData
import com.jess.arms.mvp.IView

interface EmojiView : IView {
    fun showEmojiList(t: MutableList<EmojiData>,page: Int)
    fun showEmojiError(page: Int)
}
