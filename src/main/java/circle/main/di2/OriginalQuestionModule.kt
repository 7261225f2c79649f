package circle.main.di2

import circle.main.contract.HelpModel
import circle.main.contract.HelpView
import circle.main.mvp.model.OriginalQuestionModel

/**
 * Holds the view given at construction; the concrete model is exposed as HelpModel.
 */
class OriginalQuestionModule(private val view: HelpView) {

    fun provideView(): HelpView = view

    fun provideModel(model: OriginalQuestionModel): HelpModel = model
}
