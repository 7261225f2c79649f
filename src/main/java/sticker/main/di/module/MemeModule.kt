/*
 * Keeps the view given at construction for getView, and provideModel returns the MemeModel typed
 * as its contract.
 */
package sticker.main.di.module

import sticker.main.contract.MemeModelContract
import sticker.main.contract.MemeViewContract
import sticker.main.emojiSticker.mvp.model.MemeModel

class MemeModule(view: MemeViewContract) {
    private val view = view
    fun getView(): MemeViewContract = view

    fun provideModel(model: MemeModel): MemeModelContract = model
}
