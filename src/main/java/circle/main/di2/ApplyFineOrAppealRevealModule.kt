package circle.main.di2

import circle.main.contract.FineModel
import circle.main.contract.FineView
import circle.main.mvp.model.ApplyFineOrAppealRevealModel

/**
 * Holds the view given at construction; the concrete model is exposed as FineModel.
 */
class ApplyFineOrAppealRevealModule(private val view: FineView) {

    fun provideView(): FineView = view

    fun provideModel(model: ApplyFineOrAppealRevealModel): FineModel = model
}
