/*
 * Keeps the view given at construction for getView, and provideModel returns the passed
 * MemeTempleChildModel unchanged, typed as its model contract.
 */
package sticker.main.di.module

import sticker.main.contract.MemeTempleChildModelContract
import sticker.main.contract.MemeTempleChildViewContract
import sticker.main.emojiSticker.mvp.model.MemeTempleChildModel

class MemeTempleChildModule(view: MemeTempleChildViewContract) {
    private val view = view
    fun getView(): MemeTempleChildViewContract = view

    fun provideModel(model: MemeTempleChildModel): MemeTempleChildModelContract = model
}
