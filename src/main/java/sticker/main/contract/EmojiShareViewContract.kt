/*
 * Declares the emoji share view type, adding nothing beyond IView.
 */
package sticker.main.contract

import com.jess.arms.mvp.IView

interface EmojiShareViewContract : IView {
}
