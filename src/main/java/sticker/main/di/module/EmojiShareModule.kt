/*
 * Keeps the view given at construction for getView, and provideModel hands the given
 * EmojiShareModel back as its contract.
 */
package sticker.main.di.module

import sticker.main.contract.EmojiShareModelContract
import sticker.main.contract.EmojiShareViewContract
import sticker.main.emojiSticker.mvp.model.EmojiShareModel

class EmojiShareModule(view: EmojiShareViewContract) {
    /**
     * Despite the name, this holds the view contract, not an Android Context.
     */
    private val context = view
    fun getView(): EmojiShareViewContract = context

    fun provideModel(model:EmojiShareModel): EmojiShareModelContract=model
}
