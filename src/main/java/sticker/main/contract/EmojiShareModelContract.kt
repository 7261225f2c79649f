/*
 * Declares the emoji share model type, adding nothing beyond IModel.
 */
package sticker.main.contract

import com.jess.arms.mvp.IModel

interface EmojiShareModelContract : IModel {
}
