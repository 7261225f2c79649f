/*
 * Declares the meme view type, adding nothing beyond IView.
 */
package sticker.main.contract

import com.jess.arms.mvp.IView

interface MemeViewContract : IView {
}
