/*
 * Declares the view that receives meme content items, the list possibly null.
 */
package sticker.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.MemeContentBean

interface MemeTempleChildViewContract : IView {

    fun showMemeContent(list: MutableList<MemeContentBean>?)
}
