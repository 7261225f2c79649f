/*
 * Keeps the view given at construction for getView, and provideModel returns the passed
 * MemeTextModel typed as its contract.
 */
package sticker.main.di.module

import sticker.main.contract.MemeTextModelContract
import sticker.main.contract.MemeTextViewContract
import sticker.main.emojiSticker.mvp.model.MemeTextModel

class MemeTextModule(view: MemeTextViewContract) {
    private val view = view

    fun getView(): MemeTextViewContract = view

    fun provideModel(model: MemeTextModel): MemeTextModelContract = model
}
