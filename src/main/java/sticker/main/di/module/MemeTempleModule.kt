/*
 * Keeps the view given at construction for getView, and provideModel returns the passed
 * MemeTempleModel typed as its contract.
 */
package sticker.main.di.module

import sticker.main.contract.MemeTempleModelContract
import sticker.main.contract.MemeTempleViewContract
import sticker.main.emojiSticker.mvp.model.MemeTempleModel

class MemeTempleModule(view: MemeTempleViewContract) {
    private val view = view
    fun getView(): MemeTempleViewContract = view

    fun provideModel(model: MemeTempleModel): MemeTempleModelContract = model
}
