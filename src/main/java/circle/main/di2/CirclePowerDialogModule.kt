package circle.main.di2

import circle.main.contract.GiftModel
import circle.main.contract.GiftView
import circle.main.mvp.model.CirclePowerDialogModel

/**
 * Holds the view given at construction; the concrete model is exposed as GiftModel.
 */
class CirclePowerDialogModule(private val view: GiftView) {

    fun provideView(): GiftView = view

    fun provideModel(model: CirclePowerDialogModel): GiftModel = model
}
